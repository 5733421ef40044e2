/*
 * Drives scan-to-pay under Robolectric with native graphics. A QR picture drawn with ZXing is
 * handed to CaptureActivity as the result of its album pick, and that screen looks up the shop
 * window on the test backend and starts ACT_ScanPay. The pay request is answered with a failure,
 * so the first test ends on the failure toast with no further screen started. serve() must run at
 * the start of every test, before any screen is built, because tearDown shuts down the backend it
 * creates.
 */
package com.galnovex.trip.ui.scan;

import static com.galnovex.trip.TestBackend.findText;
import static com.galnovex.trip.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.zxing.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A window's QR code read from a picked picture (no camera here) → ACT_ScanPay → pay, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPayTest {
    /**
     * Set by serve(); the tests read its request log and tearDown shuts it down.
     */
    private TestBackend web;

    private void serve() throws Exception {
        web = new TestBackend();
        web.unanswered = TestBackend.envelope("null");
        // The window id W9 is what the first test encodes into its picture. The window name
        // becomes the pay screen's title.
        web.ok("basic/appbasic/getShopInfoByScan", "{\"shopWindowId\":\"W9\",\"shopWindowName\":\"面食窗口\",\"orderNo\":\"N1\",\"shopWindowLogo\":\"/logo.png\"}");
        // A single pay type, so the pay dialog has one account to pay from.
        web.ok("payservice/apppay/payType/getPayTypeList", "[{\"pay_type\":6,\"pay_name\":\"个人账户\",\"pay_type_id\":\"P6\",\"current_amount\":100}]");
        // Payment fails with this message, which the first test then expects as the latest toast.
        web.fail("payservice/apppay/pay/scanPay", "未支付");
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * Encodes the content into a 300×300 QR matrix and paints it pixel by pixel. It writes the
     * picture as a PNG temp file and returns that file's Uri, the form an album pick hands back.
     */
    private static Uri qrPicture(String content) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // A set matrix bit is a dark module; every other pixel is painted white so the code
            // has a clean background.
            for (int y = 0; y < 300; y++) bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File f = File.createTempFile("qrcode", ".png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void scannedWindowCodeLeadsToPayWhichStaysUnpaid() throws Exception {
        serve();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Taps the album button, which starts a picker; the test answers that picker itself just
        // below.
        findText(capture.getWindow().getDecorView(), "相册").performClick();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        // Delivers the picker's result to the capture screen with the QR picture's Uri as its
        // data, which starts the decode.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture("W9")));

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; polling waits until the
        // shop lookup's answer makes the capture screen start the next one.
        waitFor(() -> (next[0] = shadowOf(capture).getNextStartedActivity()) != null);
        assertEquals(ACT_ScanPay.class.getName(), next[0].getComponent().getClassName());
        String body = web.request("getShopInfoByScan");
        // The decoded content must reach the lookup as shopWindowId, which shows the picture was
        // actually read.
        assertTrue(body, body.contains("\"shopWindowId\":\"W9\""));

        ACT_ScanPay pay = Robolectric.buildActivity(ACT_ScanPay.class, next[0]).setup().get();
        assertEquals("向\"面食窗口\"付款", ((TextView) pay.findViewById(R.id.tv_shop_name)).getText().toString());
        // Pay types arrive on their own answer; confirming before they are posted to the main
        // looper would leave the dialog without an account.
        waitFor(() -> web.answered("getPayTypeList"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the answer reaches the main looper
        ((EditText) pay.findViewById(R.id.et_amount)).setText("12.5");
        pay.findViewById(R.id.tv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_payment).performClick();

        // Nothing started after the failure toast means the order is not shown as paid.
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void zeroAmountIsRefused() throws Exception {
        serve();
        // An empty ScanShopResult is enough here: a zero amount is refused before any request goes
        // out.
        Intent intent = new Intent().putExtra("DataBean", new com.galnovex.trip.entity.ScanShopResult());
        ACT_ScanPay pay = Robolectric.buildActivity(ACT_ScanPay.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.et_amount)).setText("0");
        pay.findViewById(R.id.tv_confirm).performClick();
        assertEquals("支付金额不能为空或0，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureWithoutCodeSaysSo() throws Exception {
        serve();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // A plain white picture, so the decoder finds no code in it.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        File f = File.createTempFile("blank", ".png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        findText(capture.getWindow().getDecorView(), "相册").performClick();
        // Hands the picker's own intent back with the blank picture. The toast is asserted at
        // once, without waiting, so the no-code result is reported as soon as the result is
        // received.
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }
}
