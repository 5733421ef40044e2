/*
 * Opens CommonWebViewActivity and BannerWebActivity with Robolectric and drives their web views
 * directly. Bridge calls go through dispatch, and link taps go through the web client's
 * shouldOverrideUrlLoading with a hand-made request. Calls from the page go through the object
 * registered as the Android JavaScript interface, invoked by reflection. The tests then read the
 * shadow web view's last loaded url, the started intents or the shown dialogs.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.beltevio.jsbridge.core.BridgeWebView;
import com.galnovex.trip.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The in-app web pages. */
@RunWith(RobolectricTestRunner.class)
public class TripWebTest {

    /**
     * Builds the common web screen with title 差旅, the given url and back.finish true; setup runs
     * the activity through create and resume.
     */
    static CommonWebViewActivity openWeb(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("title", "差旅").putExtra("url", url).putExtra("back.finish", true);
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /**
     * Only the url varies; the rest describes a main-frame GET that is not a redirect, has a user
     * gesture and no headers.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageLoadsAnswersBridgeDialsAndClosesFromJs() throws Exception {
        CommonWebViewActivity a = openWeb("https://h5.test/trip");
        BridgeWebView web = a.findViewById(R.id.web_common);
        assertEquals("差旅", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_title_bar).getVisibility());
        assertEquals("https://h5.test/trip", shadowOf(web).getLastLoadedUrl());

        // getEnv with callback id cb1 is answered by loading a javascript: url that calls
        // jsBridgeCallback with cb1 and android.
        web.dispatch("getEnv", "", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.jsBridgeCallback&&window.jsBridgeCallback(\"cb1\",\"android\")", shadowOf(web).getLastLoadedUrl());

        // A tel: link is taken over by the app (true) and handed on as an ACTION_VIEW intent with
        // the same data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("tel:10086")));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        Object js = shadowOf(web).getJavascriptInterface("Android");
        // The interface object is held as Object here, so backToApp is looked up and called by
        // reflection; the screen must then be finishing.
        js.getClass().getMethod("backToApp").invoke(js);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bridgeAnswersNoPageOfAnotherSite() {
        CommonWebViewActivity a = openWeb("https://h5.test/trip");
        BridgeWebView web = a.findViewById(R.id.web_common);
        // A link to another host is loaded in the same view; after that, getEnv loads no callback,
        // so the last url stays that page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://other.test/page")));
        assertEquals("https://other.test/page", shadowOf(web).getLastLoadedUrl());
        web.dispatch("getEnv", "", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://other.test/page", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void locationWithServiceOffShowsTheCodesOwnPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Permissions are granted and both providers are off, so the only thing missing for a
        // location is the location service itself.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CommonWebViewActivity a = openWeb("https://h5.test/hotel");
        BridgeWebView web = a.findViewById(R.id.web_common);
        web.dispatch("getGaoDeLocation", "", "loc1");
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt is a dialog carrying the service-closed message and the open-GPS text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(prompt, a.getString(R.string.system_location_has_been_closed)));
        assertNotNull(findText(prompt, a.getString(R.string.open_gps_default)));
    }

    @Test
    public void bannerPageSetsTitleFromPageAndSharesThroughUmeng() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerWebActivity.class)
                .putExtra("DataBean", "https://h5.test/invite");
        BannerWebActivity a = Robolectric.buildActivity(BannerWebActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.banner_web);
        assertEquals("https://h5.test/invite", shadowOf(web).getLastLoadedUrl());
        Object js = shadowOf(web).getJavascriptInterface("Android");
        // The page hands over a title and showShare 1: the title replaces the bar text and the
        // share icon shows.
        js.getClass().getMethod("getShareDataAndSetTitle", String.class)
                .invoke(js, "{\"title\":\"邀请好友\",\"showShare\":1,\"data\":[]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邀请好友", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        View share = a.findViewById(R.id.iv_right);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog window's first frame
        // a late answer to an earlier test's request may show its own dialog meanwhile
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && findText(d.getWindow().getDecorView(), a.getString(R.string.share)) != null));
    }

    @Test
    public void bannerPageSharesTheQrCodeImageThePageHandsOver() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerWebActivity.class)
                .putExtra("DataBean", "https://h5.test/invite");
        BannerWebActivity a = Robolectric.buildActivity(BannerWebActivity.class, intent).setup().get();
        Object js = shadowOf((WebView) a.findViewById(R.id.banner_web)).getJavascriptInterface("Android");
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        // The page passes a title and an encoded image string; the title takes the bar, and the
        // share icon then opens the invitation dialog.
        js.getClass().getMethod("shareQRcode", String.class).invoke(js, "{\"title\":\"我的邀请码\",\"img\":\"" + png + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的邀请码", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Any shown dialog with the invitation note passes, since a late answer from another test
        // may show a dialog of its own.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && findText(d.getWindow().getDecorView(), a.getString(R.string.send_invitation_note)) != null));
    }
}
