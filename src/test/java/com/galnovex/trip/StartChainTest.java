/*
 * Checks the launch chain: each test builds SplashActivity and moves the main looper 2.5 s, which
 * on a fresh install shows PrivacyDialog. The tests then tap its buttons and check three results:
 * the MMKV flag "agreePrivacy", whether the splash is finishing, and the intent it started. The
 * @Before step runs ahead of every test so that the taps are not swallowed by the click debouncer.
 */
package com.galnovex.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.galnovex.trip.ui.guide.SplashActivity;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's splash, the first-run privacy consent, and the screen the start chain opens next. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void clicksEnabled() throws Exception {
        // ButterKnife's click debouncer is static: an earlier test's looper reset may have left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is written through reflection with a null receiver because it is static and
        // not public.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private SplashActivity splashUntilDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This runs every task posted with a delay of up to 2500 ms, which covers the splash's
        // wait before the dialog or the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static View button(SplashActivity splash, int id) {
        // The dialog is looked up by the tag equal to its class's simple name. It is null when the
        // splash showed no dialog, as happens once consent is stored.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(PrivacyDialog.class.getSimpleName());
        assertNotNull("privacy dialog shown on a fresh install", dialog);
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void freshInstallAgreeOpensLogin() {
        SplashActivity splash = splashUntilDialog();
        // The dialog shown has no view with the webview id.
        assertNull(button(splash, R.id.webview));
        button(splash, R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The false default makes a missing key count as not agreed.
        assertTrue(MMKV.defaultMMKV().decodeBool("agreePrivacy", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The login screen is built from the very intent the splash started, so its extras are the
        // real ones.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_et_phone).getVisibility());
        assertNotNull(login.findViewById(R.id.login_btn_login));
    }

    @Test
    public void refuseFinishesSplashAndOpensNothing() {
        SplashActivity splash = splashUntilDialog();
        button(splash, R.id.tv_refuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Refusing leaves the flag unset or false, and nothing else is started.
        assertFalse(MMKV.defaultMMKV().decodeBool("agreePrivacy", false));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedSessionStartsMain() {
        // The consent is stored before the splash is built, so no dialog appears and the chain
        // goes straight on to the next screen.
        MMKV.defaultMMKV().encode("agreePrivacy", true);
        MyApplication.isLogin = true;   // what MyApplication decides from a stored session (see SessionTest)
        SplashActivity splash = splashUntilDialog();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
