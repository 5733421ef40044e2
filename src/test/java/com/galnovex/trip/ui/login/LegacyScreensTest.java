/*
 * Starts two older screens directly with the extras they read and checks where each one leads. The
 * first fires the agreement link found among the clickable spans of the agreement text. The second
 * fills the SMS-code change form, submits it to the local backend, and checks the stored password,
 * the request path and the next screen. Each test has its own backend, shut down after it.
 */
package com.galnovex.trip.ui.login;

import static com.galnovex.trip.TestBackend.envelope;
import static com.galnovex.trip.TestBackend.waitFor;
import static com.galnovex.trip.ui.login.LoginTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.trip.R;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.ui.home.ACT_UserAgreement;
import com.galnovex.trip.ui.home.MainActivity;
import com.zendero.framework.library.common.utils.AppSharedPreferences;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older login and change-password screens, started with their extras (nothing in the app starts them). */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    private TestBackend web;

    @Before
    public void startBackend() throws Exception {
        web = LoginTestSupport.server();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    @Test
    public void oldLoginScreenOpensAgreement() {
        // DataBooleanBean and FORM_GUIDE must be on the intent before setup(), because they are
        // read while the screen is built.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ACT_PasswordLogin.class)
                .putExtra("DataBooleanBean", false).putExtra(ACT_PasswordLogin.FORM_GUIDE, true);
        ACT_PasswordLogin a = Robolectric.buildActivity(ACT_PasswordLogin.class, start).setup().get();
        TextView links = a.findViewById(R.id.tv_user_agreement);
        // Spans are picked by simple class name. If no span has that name, nothing is clicked, no
        // activity is started, and the lookup of the next intent fails.
        for (ClickableSpan span : ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class)) {
            if (span.getClass().getSimpleName().equals("UserAgreementClickableSpan")) {
                span.onClick(links);
            }
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ACT_UserAgreement.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void oldChangeBySmsCode() throws Exception {
        web.replies.put("admin/user/updatePassWord", envelope("\"true\""));
        // The user id and a saved password are seeded before the screen is built, as a logged-in
        // session would have left them.
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("UserId", "7");
        new AppSharedPreferences(RuntimeEnvironment.getApplication()).putString("password", "123456");
        ACT_ModifyByAuthCode a = Robolectric.buildActivity(ACT_ModifyByAuthCode.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) a.findViewById(R.id.et_auth_code)).setText("123456");
        ((EditText) a.findViewById(R.id.et_password)).setText("abc123");
        click(a, R.id.tv_reset_password);
        // The test waits for a started activity rather than a toast. peek leaves the intent
        // queued, so getNextStartedActivity below still finds it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // After the change, the saved password reads as an empty string.
        assertEquals("", new AppSharedPreferences(a).getString("password"));
        assertEquals("/admin/user/updatePassWord", web.server.takeRequest().getPath());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
