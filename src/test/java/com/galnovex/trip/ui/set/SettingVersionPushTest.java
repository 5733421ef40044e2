package com.galnovex.trip.ui.set;

import static com.galnovex.trip.TestBackend.await;
import static com.galnovex.trip.TestBackend.findTextContaining;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zendero.framework.library.utils.click.AntiShakeUtils;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings version row; the push switch row. */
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

    // 立即更新 starts the download (FileDownloader's service declared) and shows its progress notification
    @Test
    public void updateAtOnceDownloadsWithANotification() {
        web.ok(VERSION, "{\"build\":\"999\",\"version\":\"99.0.0\",\"url\":\"/app.apk\",\"coerce\":1}");
        Dispatcher backend = web.server.getDispatcher();
        web.server.setDispatcher(new Dispatcher() { // the APK comes slowly, so its progress notification stays up
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().equals("/app.apk")
                        ? new MockResponse().setBody(new Buffer().write(new byte[4096])).throttleBody(1024, 1, TimeUnit.SECONDS)
                        : backend.dispatch(request);
            }
        });
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View row = settings.findViewById(R.id.form_update);
        assertTrue(await(() -> findTextContaining(row, "99.0.0") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
        // Android binds only a service the manifest declares; Robolectric binds any, so the test hands it over
        Intent service = new Intent(settings, FileDownloadService.SeparateProcessService.class);
        assertNotNull(settings.getPackageManager().resolveService(service, 0));
        shadowOf(settings.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(service));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();

        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(await(() -> shadowOf(nm).size() > 0));
        Notification progress = shadowOf(nm).getAllNotifications().get(0);
        assertNotNull(nm.getNotificationChannel(progress.getChannelId()));
        assertTrue(shadowOf(progress.contentIntent).isImmutable());
        FileDownloader.getImpl().pauseAll();
        AntiShakeUtils.isValidClick(new View(settings)); // the next test's clock starts anew: forget this row's tap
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
