/*
 * Logs a user in against a main fixture that serves one pay type, then checks the pay-code tab and
 * QrCodeService. The tab renders the served code number as a QR bitmap and shows the pay type from
 * its own request. It asks for the code again with that pay type and dcu number, and its timer
 * starts QrCodeService. The service stores the list answered on the same path in shared
 * preferences. A refused code leaves the number empty and shows the server message. Each check
 * polls with await, which returns whether the condition came true.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.service.QrCodeService;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay-code tab shows the QR code GET_PAY_CODE hands out; QrCodeService keeps the offline list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeTest {

    /**
     * The same path answers the tab with one code object and the service with a list of codes.
     */
    private static final String PAY_CODE = "payservice/apppay/qrCode/getPayCode";

    private MainFixture web;

    @Before
    public void setUp() throws Exception {
        web = new MainFixture();
        web.ok("payservice/apppay/payType/getPayTypeList", "[{\"pay_type\":1,\"pay_name\":\"个人账户\",\"isPay\":1,\"dcu_num\":\"D1\"}]");
        // Logs in before any screen opens, so each test starts signed in.
        MainFixture.login("tok-1", 7200);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private static MainActivity openPayTab() {
        MainActivity main = MainFixture.openMain();
        // Tapping the bottom tab swaps in PaymentCodeFragment, and idling lets that switch run.
        main.findViewById(R.id.tab_pay_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void payTabShowsTheServedCodeAsQr() {
        web.ok(PAY_CODE, "{\"codeNo\":\"6200123456789\",\"payType\":1}");
        MainActivity main = openPayTab();

        TextView codeNo = main.findViewById(R.id.tv_payment_code_no);
        assertTrue(await(() -> "6200123456789".contentEquals(codeNo.getText())));
        ImageView qr = main.findViewById(R.id.iv_payment_code_qr);
        // The drawable must be a BitmapDrawable holding a bitmap, the QR image drawn from the
        // code.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        TextView payType = main.findViewById(R.id.tv_payment_code_pay_type);
        assertTrue(await(() -> "个人账户".contentEquals(payType.getText()))); // its own request, answered in any order
        // the code is asked again for the pay type shown, not only for the start's pay type 0
        assertTrue(await(() -> web.asked(PAY_CODE, "\"payType\":\"1\"", "\"dcuNum\":\"D1\"")));
        assertTrue(main.currentFragment instanceof PaymentCodeFragment);
        // the 600 s tick (the timer's own thread, posting to the main looper) started the service that keeps the offline codes
        assertTrue(await(() -> {
            // Drains the started-service queue and returns true at the first QrCodeService; other
            // started services are consumed and skipped.
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (QrCodeService.class.getName().equals(service.getComponent().getClassName())) return true;
            }
            return false;
        }));
    }

    @Test
    public void qrCodeServiceFetchesAndKeepsTheOfflineList() {
        web.ok(PAY_CODE, "[{\"codeNo\":\"off-1\"},{\"codeNo\":\"off-2\"}]");
        // Creates the service directly and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(QrCodeService.class, new Intent()).create().startCommand(0, 1);
        AppSharedPreferences prefs = new AppSharedPreferences(RuntimeEnvironment.getApplication());

        assertTrue(await(() -> {
            // Stored under paymentCodeList in answer order, so off-1 comes first of the two.
            List<PaymentQRCodeEntity> list = prefs.getList("paymentCodeList", PaymentQRCodeEntity.class);
            return list != null && list.size() == 2 && "off-1".equals(list.get(0).getCodeNo());
        }));
    }

    @Test
    public void codeErrorShowsServerMessageUnderTheEmptyCode() {
        // The code request fails with code 1001 and a message that the tab must show as its hint.
        web.fail(PAY_CODE, 1001, "账户已冻结");
        MainActivity main = openPayTab();

        TextView hint = main.findViewById(R.id.tv_payment_code_hint);
        assertTrue(await(() -> "账户已冻结".contentEquals(hint.getText())));
        // The code number stays empty when the request fails.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_payment_code_no)).getText().toString());
    }
}
