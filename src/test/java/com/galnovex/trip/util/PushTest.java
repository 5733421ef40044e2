package com.galnovex.trip.util;

import static com.galnovex.trip.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A push message becomes a notification, its tap marks it read and opens its screen; the alias is re-bound. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private MainFixture web;
    private Application app;

    @Before
    public void setUp() throws Exception {
        web = new MainFixture();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private Notification receiveMessage(String category) {
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "{\"content\":\"您的订单已完成\",\"messageId\":\"m-9\"}")
                .putExtra("cn.jpush.android.CONTENT_TYPE", category)
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 5);
        new MyReceiver().onReceive(app, push);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
    }

    private void tap(Notification notification) {
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), tap.getComponent().getClassName());
        new NotificationClickReceiver().onReceive(app, tap);
    }

    @Test
    public void messageBecomesNotificationAndTapMarksReadAndOpensHome() {
        MainFixture.login("tok-1", 7200);
        web.ok("basic/appbasic/setMessagesRead/m-9", "null");
        Notification notification = receiveMessage("14");
        assertEquals("您的订单已完成", shadowOf(notification).getContentText().toString());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId()));
        assertTrue(shadowOf(notification.contentIntent).isImmutable());

        tap(notification);

        assertTrue(await(() -> web.asked("PUT basic/appbasic/setMessagesRead/m-9")));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapWhileLoggedOutDoesNothing() {
        Notification notification = receiveMessage("14");
        MyApplication.isLogin = false;

        tap(notification);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(web.requests.isEmpty());
    }

    @Test
    public void networkBackRebindsAliasAndResumesPush() {
        MainFixture.login("tok-1", 7200);
        JPushInterface.stopPush(app);

        // as the push service sends it when its connection comes back
        app.sendBroadcast(new Intent("cn.jpush.android.intent.CONNECTION").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(JPushInterface.isPushStopped(app));
    }

    @Test
    public void loggedOutReceiverLeavesPushStopped() {
        MyApplication.isLogin = false;
        JPushInterface.stopPush(app);

        new JpushReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertTrue(JPushInterface.isPushStopped(app));
    }
}
