/*
 * Drives the web screen's JavaScript bridge with a "callTradePay" request under Robolectric and
 * checks how each payment source is answered when it cannot complete. page() opens the screen and
 * returns its bridge view, and payRequest() builds the JSON the bridge receives. Each test
 * dispatches that JSON and then runs the main looper, so the handler's toast or page load is in
 * place before the assertions read it.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beltevio.jsbridge.core.BridgeWebView;
import com.galnovex.trip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An H5 page asks the app to pay ("callTradePay"); neither WeChat Pay nor Alipay can pay here. */
@RunWith(RobolectricTestRunner.class)
public class WebTradePayTest {

    /**
     * The activity is built through setup(), so it is created, started and resumed and its bridge
     * view can be found by id.
     */
    private static BridgeWebView page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra(CommonWebViewActivity.URL, "http://127.0.0.1:1/h5/order")
                .putExtra(CommonWebViewActivity.TITLE, "订单");
        CommonWebViewActivity a = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        return a.findViewById(R.id.web_common);
    }

    /**
     * The data argument is spliced in raw as the last member of payResponse, so it must be a valid
     * JSON key-value fragment. For example, source "wechat" with a wxPayData fragment yields
     * paySource "wechat" beside that object.
     */
    private static String payRequest(String source, String data) {
        return "{\"payResponse\":{\"payStatus\":\"success\",\"paySource\":\"" + source + "\",\"url\":\"http://127.0.0.1:1/h5/result\"," + data + "}}";
    }

    @Test
    public void wechatPayIsRefusedWithoutWechat() {
        BridgeWebView web = page();
        web.dispatch("callTradePay", payRequest("wechat", "\"wxPayData\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}"), null);
        // Idling the main looper runs any work queued on the main thread, so the toast exists
        // before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAnswerReadsNotPaidAndThePageIsTold() throws Exception {
        BridgeWebView web = page();
        web.dispatch("callTradePay", payRequest("alipay", "\"aliPayData\":\"app_id=1&biz_content=%7B%7D&sign=x\""), null);
        // The page first loads the result url given in the request. After that, 600 ms of looper
        // time passes, so a later javascript: call back into the page becomes the last loaded url.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.1:1/h5/result"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:AndroidPay('"));
        assertNotEquals("9000 would mean paid", "javascript:AndroidPay('9000')", js);
    }
}
