package com.galnovex.trip.ui.set;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findTextContaining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A6: the Settings version row; H21: the push switch row. */
@RunWith(RobolectricTestRunner.class)
public class SettingVersionPushTest {

    private static final String VERSION = "marketing/ctnversion/getByType/11";

    private MainFixture web;

    @Before
    public void setUp() throws Exception {
        web = new MainFixture();
        MainFixture.login("tok-1", 7200);
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    @Test
    public void newerBuildOpensUpdateDialog() {
        web.ok(VERSION, "{\"build\":\"999\",\"version\":\"99.0.0\",\"content_cn\":\"新版本说明\",\"url\":\"/app.apk\",\"coerce\":1}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View row = settings.findViewById(R.id.form_update);
        assertTrue(await(() -> findTextContaining(row, "99.0.0") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        row.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本说明", ((TextView) dialog.findViewById(R.id.et_update_guidelines)).getText().toString());
    }

    @Test
    public void sameBuildSaysLatest() {
        web.ok(VERSION, "{\"build\":\"1\",\"version\":\"1.0.0\",\"url\":\"/app.apk\"}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(await(() -> web.answered("GET " + VERSION))); // answered; idleFor runs it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        settings.findViewById(R.id.form_update).performClick();

        assertEquals(settings.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushRowFollowsSystemSwitchAndOpensIt() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        View row = settings.findViewById(R.id.form_push_setting);
        assertTrue(findTextContaining(row, "已开启") != null);

        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        controller.pause().resume();
        assertTrue(findTextContaining(row, "已关闭") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        row.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(settings.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
