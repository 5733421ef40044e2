/*
 * Tests the account-and-password login screen: its layout and links, the legal pages' intent
 * extras, and what follows a login with the default password. loginWithDefaultPassword registers
 * replies for the user-name check, the token request and the tenant's change policy, then logs in.
 * It waits for the change-password dialog, confirms it and returns the intent that was started.
 * The two policy tests differ only in the tenant reply, which picks the forced SMS-code change or
 * the optional tabbed change.
 */
package com.galnovex.trip.ui.login;

import static com.galnovex.trip.TestBackend.envelope;
import static com.galnovex.trip.TestBackend.waitFor;
import static com.galnovex.trip.ui.login.LoginTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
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



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account + password login; the default password "123456" leads to the forced or the optional change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private static final String PHONE = "13800138000";
    private TestBackend web;

    @Before
    public void startBackend() throws Exception {
        web = LoginTestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    /**
     * tenantForcesChange is sent as a JSON string inside the envelope. For example, "true" leads
     * to ModifyByAuthCodeActivity, and "false" leads to ACT_ModifyPassword.
     */
    private Intent loginWithDefaultPassword(String tenantForcesChange) throws Exception {
        web.replies.put("admin/mobile/checkUserName/" + PHONE, envelope("{\"tenantId\":\"t-1\"}"));
        web.replies.put("auth/oauth/token", envelope("{\"access_token\":\"tok-2\",\"phone\":\"" + PHONE + "\",\"user_id\":7}"));
        web.replies.put("admin/tenant/getIsChangePasswordTenantId/" + PHONE, envelope("\"" + tenantForcesChange + "\""));
        // Clearing stored users and resetting the global flag means that isLogin being true below
        // can only come from this login.
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        MyApplication.isLogin = false;
        // On this screen, login_et_msg_code is the password field (its hint is checked in
        // viewsSayWhatTheyDo), and it is filled with the default password 123456.
        PasswordLoginActivity a = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_et_phone)).setText(PHONE);
        ((EditText) a.findViewById(R.id.login_et_msg_code)).setText("123456");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cb_remember_password)).setChecked(true);
        click(a, R.id.login_btn_login);
        // The wait also requires the confirm button, so a showing dialog without that button does
        // not end it early.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_confirm_right) != null);
        assertTrue(MyApplication.isLogin);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The dialog must contain text asking the user to change the password.
        assertNotNull(TestBackend.findTextContaining(hint.getWindow().getDecorView(), "请修改密码"));
        hint.findViewById(R.id.tv_double_confirm_right).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void viewsSayWhatTheyDo() throws Exception {
        PasswordLoginActivity a = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.login_et_phone);
        EditText password = a.findViewById(R.id.login_et_msg_code);
        int[] p = new int[2];
        int[] q = new int[2];
        phone.getLocationInWindow(p);
        password.getLocationInWindow(q);
        // The phone field must sit above the password field in the window.
        assertTrue(p[1] < q[1]);
        assertEquals("请输入密码", password.getHint().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        View root = a.getWindow().getDecorView();
        // Links are found by their visible text, and each click must start the named screen.
        TestBackend.findText(root, "忘记密码").performClick();
        assertEquals(ACT_ForgetPassword.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The looper is idled before the second click because click debouncing re-arms on the main
        // looper; without this the second click could be swallowed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestBackend.findText(root, "验证码登录").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // the legal pages are asked without their own header (isShowHeader=0), so the web screen shows its title bar
    @Test
    public void legalLinksOpenWithTheTitleBar() throws Exception {
        PasswordLoginActivity a = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        TextView links = a.findViewById(R.id.tv_user_agreement);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // There must be exactly two spans. Each intent is taken right after its own click, so
        // every link is checked on its own.
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            span.onClick(links);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertTrue(web.getStringExtra("url").contains("isShowHeader=0"));
            assertTrue(web.getBooleanExtra("back.finish", false));
        }
    }

    @Test
    public void tenantForcesChange() throws Exception {
        Intent next = loginWithDefaultPassword("true");
        assertEquals(ModifyByAuthCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void optionalChangeOpensTabsWithExtras() throws Exception {
        Intent next = loginWithDefaultPassword("false");
        assertEquals(ACT_ModifyPassword.class.getName(), next.getComponent().getClassName());
        // The optional route must pass isCheck as true and the logged-in phone to the tabbed
        // screen.
        assertTrue(next.getBooleanExtra("isCheck", false));
        assertEquals(PHONE, next.getStringExtra("phone"));
    }
}
