/*
 * Tests the Mine tab and the account screens it leads to, each against MineFixture's canned
 * answers; an empty home icon list is served before every test. mine() reaches the tab through
 * MainActivity, and start() builds any screen from an intent. pickAndCropAvatar plays the gallery
 * and crop results through the activity's shadow, and the two avatar tests share it. The logout
 * test points RequestManager at a BackendStandIn server on its own port and stops that server in
 * finally.
 */
package com.galnovex.trip.ui.home;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.MineFixture;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.ui.set.ACT_OrderManage;
import com.galnovex.trip.ui.set.PersonRechargeActivity;
import com.galnovex.trip.ui.set.SettingActivity;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.util.SystemUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** Mine tab, avatar from the gallery, log out, account hub, recharge (unpaid), card list. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    private MineFixture f;

    @Before
    public void setUp() throws Exception {
        f = new MineFixture();
        // Answers the home icon list request.
        f.ok("life/v1/home/queryIconList", "[]");
    }

    @After
    public void tearDown() throws Exception {
        f.shutdown();
    }

    /** The tab screen's Mine tab. */
    static MineFragment mine(TestBackend web) {
        // Serves MainActivity's start-up requests on the given backend before opening it.
        MainFixture.serveMainStart(web);
        MainActivity main = MainFixture.openMain();
        main.findViewById(R.id.tab_set).performClick();
        // Waits until the Mine fragment is both current and resumed, so its view exists and its
        // start requests are sent before it is returned.
        assertTrue(await(() -> main.currentFragment instanceof MineFragment && main.currentFragment.isResumed()));
        return (MineFragment) main.currentFragment;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent i) {
        // Sets the component on the caller's intent and keeps its extras, so an intent captured
        // from getNextStartedActivity can be launched as-is.
        i.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void mineShowsBalanceAndCouponsAndOpensTheAccountHub() throws Exception {
        // The paths' C1, like 7 further down, are expected to be the company and user ids of the
        // user MineFixture logs in; unserved paths would fail. The served pay types feed the extra
        // checked below.
        f.ok("order/myself/V1/home", "{\"accountBalance\":\"66.5\",\"couponCount\":3}")
                .ok("payservice/apppay/getPayTypeByCompanyId/C1", "[1,2,3,6]");
        MineFragment mine = mine(f);
        FragmentActivity host = mine.requireActivity();
        assertTrue(await(() -> ((TextView) mine.requireView().findViewById(R.id.tv_coupon_amount)).getText().toString().contains("3")));
        mine.requireView().findViewById(R.id.tv_zhgl).performClick();
        assertTrue(await(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent hub = shadowOf(host).getNextStartedActivity();
        assertEquals(ACT_OrderManage.class.getName(), hub.getComponent().getClassName());
        // The default is true, so this passes only if the extra was actually put as false.
        assertFalse(hub.getBooleanExtra("isCanntPersonAccount", true));
    }

    /** On the account screen: a picture picked from the gallery and cropped, which the screen then uploads. */
    private void pickAndCropAvatar() throws Exception {
        // Granting storage access up front lets the avatar flow go straight to the picker without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountInfoActivity a = start(AccountInfoActivity.class, new Intent());
        a.findViewById(R.id.account_layout_avator).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alter_pic_photo).performClick();
        // The gallery pick; its result hands back a content URI, after which the screen starts a
        // crop.
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // No crop app runs here, so the test writes three bytes to the file the crop result is
        // read from, giving the upload something to send.
        File out = new File(SystemUtils.uritempFile.getPath());
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(new byte[]{1, 2, 3});
        }
        // The crop result carries no data; the screen works from SystemUtils.uritempFile.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
    }

    @Test
    public void newAvatarFromTheGalleryIsUploaded() throws Exception {
        // The upload returns the file URL; the profile update follows, and the URL must end up on
        // the stored login user.
        f.ok("admin/sys-file/upload", "{\"url\":\"/files/a.jpg\"}").ok("admin/ctn/updateUserLog", "\"ok\"");
        pickAndCropAvatar();
        assertTrue(f.waitRequest("POST admin/sys-file/upload"));
        assertTrue(f.waitRequest("POST admin/ctn/updateUserLog"));
        assertTrue(await(() -> "/files/a.jpg".equals(UserDbManager.getLoginUser().getAvatar())));
    }

    @Test
    public void refusedAvatarUploadClosesTheLoadingDialog() throws Exception {
        f.fail("admin/sys-file/upload", "文件过大");
        pickAndCropAvatar();
        // Captured right after the crop result, when the latest dialog is the upload's loading
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(f.waitRequest("POST admin/sys-file/upload"));
        assertTrue(await(() -> !loading.isShowing()));
        // After a refused upload, no profile update may follow.
        assertFalse(f.asked("admin/ctn/updateUserLog"));
    }

    /** Log out on the backend stand-in's shipped logout answer: 退出 (account info) and 注销账户 (Settings) both end on the login screen. */
    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        // BackendStandIn.start(0) returns the port it bound, which becomes the base URL for this
        // test only.
        RequestManager.getInstance().setBASE_URL("http://127.0.0.1:" + BackendStandIn.start(0));
        try {
            AccountInfoActivity a = start(AccountInfoActivity.class, new Intent());
            a.findViewById(R.id.tv_account_exit).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right).performClick();
            assertTrue(await(() -> !MyApplication.isLogin));
            assertNull(UserDbManager.getLoginUser());
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

            // Logs in again so the second path, from Settings, starts from a live session.
            MineFixture.login();
            SettingActivity s = start(SettingActivity.class, new Intent());
            s.findViewById(R.id.form_remove_account).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            assertTrue(await(() -> !MyApplication.isLogin));
            assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        } finally {
            BackendStandIn.stop();
        }
    }

    @Test
    public void accountHubRechargeEndsUnpaid() throws Exception {
        // The account, rule, recharge-list, gift and recharge answers let the hub and recharge
        // screens load. The pay-result query then reports notpay.
        f.ok("account/ctncompanyuseraccount/getUserAccountByUserId/7", "{\"mealBalance\":\"1\",\"currentAmount\":\"9\"}")
                .ok("basic/ctnboardingrule/getSceneRule", "null")
                .ok("company/ctnrechargemanage/getListByCompanyId/C1", "[]")
                .ok("company/ctnrechargemanage/getGiftAmount", "\"0\"")
                .ok("ordering/ctnordering/appRecharge", "{\"orderNo\":\"R1\",\"aliPayData\":\"alipay-order\"}")
                .ok("ordering/ctnordering/getPayResultForInvest", "{\"payStatus\":\"notpay\"}");
        // The hub gets its balance through an extra, as the Mine tab would pass it.
        ACT_OrderManage hub = start(ACT_OrderManage.class, new Intent().putExtra("accountBalance", "9.00"));
        hub.findViewById(R.id.cl_person_order).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonRechargeActivity.class.getName(), next.getComponent().getClassName());

        PersonRechargeActivity r = start(PersonRechargeActivity.class, next);
        // A confirm with no amount must only show the empty-amount toast and send nothing.
        r.findViewById(R.id.tv_person_recharge_confirm).performClick();
        assertEquals(r.getString(R.string.screens_person_recharge_amount_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.et_person_recharge_amount)).setText("50");
        ((android.widget.RadioGroup) r.findViewById(R.id.rg_person_recharge_pay_type)).check(R.id.rb_person_recharge_alipay);
        // With amount 50 and the rb_person_recharge_alipay option checked, confirm creates the
        // recharge order and then queries its result.
        r.findViewById(R.id.tv_person_recharge_confirm).performClick();
        assertTrue(f.waitRequest("POST ordering/ctnordering/appRecharge"));
        // An unpaid result must show the not-paid toast and keep the screen open.
        assertTrue(await(() -> r.getString(R.string.screens_person_recharge_not_paid).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(r.isFinishing());
    }

    @Test
    public void rechargeStatusErrorIsShown() throws Exception {
        f.ok("basic/ctnboardingrule/getSceneRule", "null")
                .ok("company/ctnrechargemanage/getListByCompanyId/C1", "[]")
                .ok("company/ctnrechargemanage/getGiftAmount", "\"0\"")
                .ok("ordering/ctnordering/appRecharge", "{\"orderNo\":\"R1\",\"aliPayData\":\"alipay-order\"}")
                .fail("ordering/ctnordering/getPayResultForInvest", "支付结果查询失败");
        // Started straight from an empty intent; the account answer is not served here.
        PersonRechargeActivity r = start(PersonRechargeActivity.class, new Intent());
        ((EditText) r.findViewById(R.id.et_person_recharge_amount)).setText("50");
        ((android.widget.RadioGroup) r.findViewById(R.id.rg_person_recharge_pay_type)).check(R.id.rb_person_recharge_alipay);
        r.findViewById(R.id.tv_person_recharge_confirm).performClick();
        // The failing result query's message must be what the toast shows.
        assertTrue(f.waitRequest("ordering/ctnordering/getPayResultForInvest"));
        assertTrue(await(() -> "支付结果查询失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void departmentCardsListAndCardButtons() throws Exception {
        // One card whose JSON sets is_admin to 1, and a true answer from the card check.
        f.ok("account/ctndeptcarduser/getCardList", "[{\"id\":\"D1\",\"pay_name\":\"研发卡\",\"card_num\":\"NO-1\",\"card_type\":0,\"is_admin\":1}]")
                .ok("account/ctndeptcard/checkSaveCard", "true");
        DepartmentCardListActivity a = start(DepartmentCardListActivity.class, new Intent());
        // Layout runs inside the poll because the buttons belong to a list row, which exists only
        // after the card list answer arrives.
        assertTrue(await(() -> {
            MineFixture.layout(a);
            return a.findViewById(R.id.btn_left) != null;
        }));
        // btn_left must open the card's deal details, and btn_center its member management.
        a.findViewById(R.id.btn_left).performClick();
        assertEquals(DealDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_center).performClick();
        assertEquals(MemberManagementActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
