/*
 * Covers the phone and SMS-code login screen against a local backend. The tests are a full login
 * with session storage, a refused code request, the WeChat button with and without WeChat
 * installed, a legal link, and the checks that stop a login early. start() clears stored users and
 * then builds the screen, and each test registers its replies before starting. Results arrive
 * asynchronously, so tests wait on the latest toast, a button label or the login flag instead of
 * asserting at once.
 */
package com.galnovex.trip.ui.login;

import static com.galnovex.trip.TestBackend.envelope;
import static com.galnovex.trip.TestBackend.waitFor;
import static com.galnovex.trip.ui.login.LoginTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.ui.home.CommonWebViewActivity;
import com.galnovex.trip.ui.home.MainActivity;
import com.zendero.framework.library.common.utils.AppSharedPreferences;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Phone + SMS login, the WeChat button, the legal links; and the login screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private TestBackend web;

    @Before
    public void startBackend() throws Exception {
        web = LoginTestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private LoginActivity start() throws Exception {
        // Deletes all NewUserEntity rows so that each test starts with no stored user from an
        // earlier login.
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void smsLoginStoresSessionAndOpensMain() throws Exception {
        // The code request comes before the login, so both need replies. The login reply carries
        // the token, phone and user id that are checked at the end.
        web.replies.put("admin/mobile/v2/sendPhone", envelope("{\"tenantId\":\"t-1\"}"));
        web.replies.put("admin/v1/login/userPhone",
                envelope("{\"access_token\":\"tok-9\",\"phone\":\"13800138000\",\"user_id\":1001}"));
        LoginActivity a = start();
        ((EditText) a.findViewById(R.id.login_et_phone)).setText("13800138000");
        click(a, R.id.login_btn_code);
        waitFor(() -> "验证码获取成功！".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.login_et_msg_code)).setText("123456");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        // The button starts out not clickable (see rulesAndBackendErrors), so it counts as enabled
        // only once the agreement box is ticked and the fields are filled.
        assertTrue(a.findViewById(R.id.login_btn_login).isClickable());
        click(a, R.id.login_btn_login);
        // The wait covers both the global login flag and the screen closing, so neither is
        // asserted while the other is still pending.
        waitFor(() -> MyApplication.isLogin && a.isFinishing());

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("DataBean"));
        AppSharedPreferences prefs = new AppSharedPreferences(a);
        // The token is stored under DataTitle, and the numeric user_id 1001 is stored as the
        // string "1001".
        assertEquals("tok-9", prefs.getString("DataTitle"));
        assertEquals("1001", prefs.getString("UserId"));
        assertEquals("tok-9", UserDbManager.getLoginUser().getAccess_token());
    }

    @Test
    public void refusedCodeRequestOffersToAskAgain() throws Exception {
        // A non-zero code reply must make the code button change its label to offer another
        // request, which is what the wait below watches.
        web.replies.put("admin/mobile/v2/sendPhone", "{\"code\":1,\"msg\":\"发送过于频繁\",\"data\":null}");
        LoginActivity a = start();
        ((EditText) a.findViewById(R.id.login_et_phone)).setText("13800138000");
        click(a, R.id.login_btn_code);
        waitFor(() -> "重新获取验证码".equals(((TextView) a.findViewById(R.id.login_btn_code)).getText().toString()));
    }

    @Test
    public void weChatButtonSaysNotInstalled() throws Exception {
        LoginActivity a = start();
        // Robolectric's package manager has no WeChat package unless one is installed, so the
        // not-installed message is expected.
        click(a, R.id.iv_wechat_login);
        assertEquals(a.getString(R.string.no_wechat), ShadowToast.getTextOfLatestToast());
    }

    // with WeChat installed, the confirm dialog holds just its two buttons (no blank title band)
    @Test
    public void weChatButtonAsksToOpenWeChat() throws Exception {
        LoginActivity a = start();
        // Registers a WeChat package with an Open SDK version in its application metadata, so the
        // button takes the installed path and shows the confirm dialog instead of the toast.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 620823808);
        shadowOf(a.getPackageManager()).installPackage(weChat);
        click(a, R.id.iv_wechat_login);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.open_wechat), ((TextView) d.findViewById(R.id.tv_double_confirm_right)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.tv_double_confirm_title).getVisibility());
    }

    @Test
    public void legalLinkOpensWebPage() throws Exception {
        LoginActivity a = start();
        TextView links = a.findViewById(R.id.tv_user_agreement);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        // spans[1] is the second link in the agreement text. Its click must start the web screen
        // with the privacy policy url among the intent extras.
        spans[1].onClick(links);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("https://trip.example/login/privacyPolicy?loginFrom=yyg"));
    }

    @Test
    public void rulesAndBackendErrors() throws Exception {
        web.replies.put("admin/v1/login/userPhone", "{\"code\":1,\"msg\":\"验证码错误\",\"data\":null}");
        LoginActivity a = start();
        // With no agreement ticked and no input, the login button is not clickable.
        assertFalse(a.findViewById(R.id.login_btn_login).isClickable());

        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) a.findViewById(R.id.login_et_msg_code)).setText("123456");
        // With no phone, the login is stopped on the device: the toast names the empty phone, and
        // the request count stays zero.
        click(a, R.id.login_btn_login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, web.server.getRequestCount());

        ((EditText) a.findViewById(R.id.login_et_phone)).setText("13800138000");
        // With the phone filled in, the login reaches the backend. Its error msg must be shown,
        // the login flag must stay false, and no screen may be started.
        click(a, R.id.login_btn_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.isLogin);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
