/*
 * Exercises the forgot-password screen against a local TestBackend: a code request followed by a
 * reset, the field rules that stop a request early, and a backend error. Each test gets a fresh
 * backend in startBackend that is shut in tearDown. Replies are keyed by path, and a path with no
 * reply gets the empty success set by LoginTestSupport.server. Input goes through type() and the
 * shared click helper, and asynchronous results are awaited with waitFor on the latest toast.
 */
package com.galnovex.trip.ui.login;

import static com.galnovex.trip.TestBackend.envelope;
import static com.galnovex.trip.TestBackend.waitFor;
import static com.galnovex.trip.ui.login.LoginTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.zendero.framework.library.common.utils.AppSharedPreferences;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, reset by SMS code; and the screen's own input rules. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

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
     * Built through setup() so the views exist before any field is typed into.
     */
    private ACT_ForgetPassword start() throws Exception {
        return Robolectric.buildActivity(ACT_ForgetPassword.class).setup().get();
    }

    /**
     * Sets the text directly, without key events. The cast throws ClassCastException if the id
     * does not name an EditText.
     */
    private static void type(ACT_ForgetPassword a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void sendsCodeThenResetsPassword() throws Exception {
        // Replies are wrapped with envelope so the screen sees a success response. The tenantId
        // inside is the value later found in shared preferences.
        web.replies.put("admin/mobile/v2/sendPhone", envelope("{\"tenantId\":\"t-1\"}"));
        web.replies.put("admin/user/resetUserPw", envelope("\"true\""));
        final ACT_ForgetPassword a = start();

        type(a, R.id.et_phone, "13800138000");
        click(a, R.id.login_btn_code);
        waitFor(() -> "验证码获取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("t-1", new AppSharedPreferences(a).getString("tenantId"));
        // takeRequest hands back requests in arrival order, so this one is the code request, and
        // its body is expected to carry an encData field.
        RecordedRequest send = web.server.takeRequest();
        assertTrue(send.getBody().readUtf8().contains("encData"));

        type(a, R.id.et_auth_code, "123456");
        type(a, R.id.et_password, "abc123");
        click(a, R.id.tv_reset_password);
        waitFor(() -> "密码重置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The second recorded request is the reset, which must go out as PUT on the reset path.
        RecordedRequest reset = web.server.takeRequest();
        assertEquals("PUT", reset.getMethod());
        assertEquals("/admin/user/resetUserPw", reset.getPath());
        // isFinishing shows that the screen closed itself after the success toast.
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeButtonAndHiddenPassword() throws Exception {
        ACT_ForgetPassword a = start();
        RadioButton code = a.findViewById(R.id.login_btn_code);
        assertEquals(a.getString(R.string.get_msg_code), code.getText().toString());
        // A null button drawable means the RadioButton draws no radio circle beside its label.
        assertNull(code.getButtonDrawable());
        EditText password = a.findViewById(R.id.et_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye icon switches the password field from masked to plain text.
        click(a, R.id.iv_check_password);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void rulesShowTheirMessages() throws Exception {
        ACT_ForgetPassword a = start();
        // With the phone field still empty, the code button reports the missing phone.
        click(a, R.id.login_btn_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_phone, "13800138000");
        // Rules are checked phone first, then password presence, then password format, then code
        // length. Each step fills in one more field so that the next message surfaces.
        click(a, R.id.tv_reset_password);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // "abcdef" is six characters yet is still refused, so the format rule checks more than
        // length; "abc123" passes it below.
        type(a, R.id.et_password, "abcdef");
        click(a, R.id.tv_reset_password);
        assertEquals("密码须由6-20位数字、字母或符号组成", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_auth_code, "12");
        click(a, R.id.tv_reset_password);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        // None of the rule failures, including the code request refused above, may reach the
        // server.
        assertEquals(0, web.server.getRequestCount());
    }

    @Test
    public void backendErrorShowsItsMessage() throws Exception {
        // A non-zero code with a msg, sent without envelope, must have its msg shown as the toast.
        web.replies.put("admin/user/resetUserPw", "{\"code\":1,\"msg\":\"验证码错误\",\"data\":null}");
        ACT_ForgetPassword a = start();
        type(a, R.id.et_phone, "13800138000");
        type(a, R.id.et_auth_code, "654321");
        type(a, R.id.et_password, "abc123");
        click(a, R.id.tv_reset_password);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On a failed reset the screen stays open.
        assertTrue(!a.isFinishing());
    }
}
