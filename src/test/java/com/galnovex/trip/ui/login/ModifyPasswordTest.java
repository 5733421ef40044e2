/*
 * Checks the two change-password routes against a local backend: the single SMS-code screen, and
 * the tabbed screen whose old-password tab does the change. session() registers a success reply
 * for the update path and stores the phone and user id, and each test calls it before building a
 * screen. The tab test finds each tab's fragment through the fragment manager, checks layout order
 * and field setup, then drives the old-password form through a mismatch and a success.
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

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.ui.home.MainActivity;
import com.zendero.framework.library.common.utils.AppSharedPreferences;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change password by SMS code; the tabbed change (by code / by old password). */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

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
     * Both values must be in shared preferences before the screen is built; the SMS-code test
     * checks that the phone field shows the stored DataBean value.
     */
    private void session() throws Exception {
        web.replies.put("admin/user/updatePassWord", envelope("\"true\""));
        AppSharedPreferences prefs = new AppSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.putString("DataBean", "13800138000");
        prefs.putString("UserId", "7");
    }

    @Test
    public void changeBySmsCodeOpensMain() throws Exception {
        session();
        // as after a login with the default password; remember-password is off
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("password", "123456");
        ModifyByAuthCodeActivity a = Robolectric.buildActivity(ModifyByAuthCodeActivity.class).setup().get();
        // The phone field is prefilled from the DataBean value written by session().
        assertEquals("13800138000", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) a.findViewById(R.id.et_auth_code)).setText("123456");
        click(a, R.id.tv_reset_password);
        // With a code but no password, the empty-password rule fires and nothing is sent.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        EditText password = a.findViewById(R.id.et_password);
        password.setText("abc123");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.iv_check_password);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.tv_reset_password);
        waitFor(() -> "密码重置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Only one request reaches the server, because the first click stopped at the rule;
        // takeRequest therefore returns the update.
        assertEquals("/admin/user/updatePassWord", web.server.takeRequest().getPath());
        assertEquals("", new AppSharedPreferences(a).getString("password")); // not kept, and no longer the default
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsChangeByOldPassword() throws Exception {
        session();
        // isCheck and phone must be on the intent before setup(), since they are read while the
        // screen is built.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ACT_ModifyPassword.class)
                .putExtra("isCheck", false).putExtra("phone", "13800138000");
        ACT_ModifyPassword a = Robolectric.buildActivity(ACT_ModifyPassword.class, start).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_my_order);
        assertEquals(2, pager.getAdapter().getCount());
        // Selecting item 1 and idling the looper gives the pager time to attach that page's
        // fragment.
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View page = null;
        // Tabs are found by fragment type, not by position. If no FRA_ModifyByPassword is
        // attached, page stays null and the lookups below throw.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FRA_ModifyByPassword) {
                page = f.getView();
            } else if (f instanceof FRA_ModifyByAuthCode) {
                android.widget.RadioButton code = f.getView().findViewById(R.id.login_btn_code);
                assertEquals(a.getString(R.string.get_msg_code), code.getText().toString());
                assertNull(code.getButtonDrawable());
            }
        }
        // Each view must sit lower in the window than the one before it, giving the order old
        // password, new password, repeat, then button. Starting top at 0 means the first view must
        // lie below y 0.
        int top = 0;
        java.util.Set<CharSequence> hints = new java.util.HashSet<>();
        for (int id : new int[]{R.id.et_old_password, R.id.et_password, R.id.et_new_pwd_again, R.id.tv_reset_password}) {
            int[] at = new int[2];
            page.findViewById(id).getLocationInWindow(at);
            assertTrue(at[1] > top);
            top = at[1];
            if (id != R.id.tv_reset_password) {
                EditText field = page.findViewById(id);
                // Set.add returns false for a repeat, so each of the three fields needs its own
                // hint, and each must mask its input.
                assertTrue(hints.add(field.getHint()));
                assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            }
        }

        ((EditText) page.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) page.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) page.findViewById(R.id.et_new_pwd_again)).setText("abc124");
        // The click goes straight to the fragment's view because the shared click() helper looks
        // ids up on the activity; the looper is therefore idled by hand.
        page.findViewById(R.id.tv_reset_password).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // "abc123" and "abc124" differ only in the repeat field, so the mismatch message shows
        // before any request is made.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_new_pwd_again)).setText("abc123");
        page.findViewById(R.id.tv_reset_password).performClick();
        waitFor(() -> "密码重置成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/admin/user/updatePassWord", web.server.takeRequest().getPath());
    }
}
