/*
 * Android service that keeps push registration alive for a logged-in user: each time it is created
 * or started, it checks the push connection and, if it is down, asks JpushUtil to set the alias
 * again. startJpushService schedules a repeating wake-up alarm that starts this service every
 * three hours, so the check repeats without any screen being open. LocalBinder and
 * JpushServiceConnection let an in-process client bind and get the service instance.
 */
package com.galnovex.trip.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.MyApplication;

import java.util.Random;

public class JpushService extends Service {

    private Context mContext;
    /**
     * Together with the same target intent, this request code identifies one PendingIntent, so
     * repeated scheduling reuses it.
     */
    private static final int REQUEST_CODE = 2010001;
    // Binder given to clients
    private final IBinder mBinder = new LocalBinder();
    // Random number generator
    private final Random mGenerator = new Random();
    private Handler handler = new Handler();

    public class LocalBinder extends Binder {
        JpushService getService() {
            return JpushService.this;
        }
    }

    public JpushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Elog.e(getClass().getSimpleName() + "onBind");
        return mBinder;
    }

    /**
     * Client-side connection that stores the bound service instance; the cast only works when
     * binding in the same process, where onBind hands back the LocalBinder itself.
     */
    public static class JpushServiceConnection implements ServiceConnection {

        private JpushService mService;

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LocalBinder binder = (LocalBinder) service;
            mService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    @Override
    public void onCreate() {
        Elog.e(getClass().getSimpleName() + "onCreate");
        super.onCreate();
        // Kept for onStartCommand, which the platform calls only after onCreate, so mContext is
        // set by then.
        mContext = this;
        checkAndSetJpush(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Elog.e(getClass().getSimpleName() + "onStartCommand");
        checkAndSetJpush(mContext);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does nothing unless the user is logged in. Of the three states read, only the connection
     * state decides anything: when push is not connected, the alias is requested again, which
     * resumes push before setting it when online. Network and stopped state are only logged.
     */
    public void checkAndSetJpush(Context context) {
        if (MyApplication.isLogin) {
            boolean isNetworkAvailable = NetUtils.isNetworkAvailable(context);
            boolean isConnected = JPushInterface.getConnectionState(context);
            boolean isPushStopped = JPushInterface.isPushStopped(context);
            Elog.e(getClass().getSimpleName() + "onReceive   isNetworkAvailable " + isNetworkAvailable + " JPushInterface.getConnectionState " + isConnected + " isPushStopped " + isPushStopped);
            if (!isConnected) {
                Elog.e("JPushInterface.isPushStopped");
                JpushUtil.getJpushUtil().setAlias();
            }
        }
    }


    public static void startJpushService(Context context) {
        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // 3 × 3,600,000 ms = 10,800,000 ms between starts.
        final long threeHours = 3 * AlarmManager.INTERVAL_HOUR;
        Intent mIntent = new Intent(context, JpushService.class);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code, and FLAG_IMMUTABLE is
        // required for PendingIntents on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getService(context, REQUEST_CODE, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first start is due immediately, and RTC_WAKEUP wakes the device when the alarm is
        // due. Setting a repeating alarm with an equal PendingIntent replaces the earlier one, so
        // calling this again does not stack alarms.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), threeHours, pendingIntent);
    }
}
