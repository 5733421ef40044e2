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
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the launcher's splash, the first-run privacy consent, and the screen the start chain opens next. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private SplashActivity splashUntilDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static View button(SplashActivity splash, int id) {
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(PrivacyDialog.class.getSimpleName());
        assertNotNull("privacy dialog shown on a fresh install", dialog);
        return dialog.getDialog().findViewById(id);
    }


}
