/*
 * Broadcast receiver for the push library's intents, dispatched by action string. Custom messages
 * are shown as local notifications; tapping one broadcasts the parsed NotifyEntity to
 * NotificationClickReceiver. Received notifications are parsed from their EXTRA JSON and, for
 * categories 3, 7, 18 and 19, posted on the default EventBus; the remaining actions are only
 * logged. Both parsers turn JSON message text into a NotifyEntity with fastjson and set its
 * category from a separate numeric content type, falling back to 0.
 */
package com.galnovex.trip.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NotifyEntity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Key in the EXTRA JSON that holds the NotifyEntity JSON text.
     */
    private final String PUSH_EXTRA_EXTRA = "msg_content";
    /**
     * Key in the EXTRA JSON that holds the category number as text.
     */
    private final String PUSH_EXTRA_CONTENT_TYPE = "content_type";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras are assumed present, since printBundle and every branch read from bundle without
        // a null check.
        Bundle bundle = intent.getExtras();
        Elog.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Registration, rich-push and connection broadcasts are only logged; the registration id
        // is not stored here.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Elog.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Elog.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            sendNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Elog.e(TAG, "[MyReceiver] 接收到推送下来的通知");
            receiveNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Elog.e(TAG, "[MyReceiver] 用户点击打开了通知");
            openNotification(context, bundle);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Elog.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Elog.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Elog.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, reading the notification id as an int and the connection flag
        // as a boolean, because a string getter on those keys would give null. EXTRA is expanded
        // into one line per JSON key: for {"a":"1"} it appends key:cn.jpush.android.EXTRA, value:
        // [a - 1]. An empty EXTRA is skipped, and bad JSON is logged and skipped.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Elog.e(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Elog.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Parses the payload and posts it on EventBus only for categories 3, 7, 18 and 19; other
     * categories, and payloads that do not parse, are dropped.
     */
    private void receiveNotification(Context context, Bundle bundle) {
        NotifyEntity notifyEntity = getMessageData(bundle);

        if (notifyEntity != null) {
            int category = notifyEntity.getCategory();
            if (category == 3 || category == 7 || category == 18 || category == 19) {
                EventBus.getDefault().post(notifyEntity);
            }
        }
    }

    private void openNotification(Context context, Bundle bundle) {
    }

    /**
     * Returns null unless EXTRA holds valid JSON with a non-empty msg_content that fastjson can
     * parse. Both the entity and its category come from EXTRA, not from the MESSAGE and
     * CONTENT_TYPE extras.
     */
    private NotifyEntity getMessageData(Bundle bundle) {
        NotifyEntity notifyEntity = null;
        String extras = bundle.getString("cn.jpush.android.MESSAGE");
        String contentType = bundle.getString("cn.jpush.android.CONTENT_TYPE");
        JSONObject json = null;
        String extraJson = bundle.getString("cn.jpush.android.EXTRA");
        if (extraJson != null) {
            try {
                json = new JSONObject(extraJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (json != null) {
            // optString gives an empty string for a missing key, which later fails parseInt and
            // leaves the category at 0.
            contentType = json.optString(PUSH_EXTRA_CONTENT_TYPE);
            extras = json.optString(PUSH_EXTRA_EXTRA);

            if (!TextUtils.isEmpty(extras)) {
                try {
                    notifyEntity = JSON.parseObject(extras, NotifyEntity.class);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (notifyEntity != null) {
                    int category = 0;

                    try {
                        // A content_type of "7" gives category 7; "x" or an empty value throws,
                        // and the default 0 is kept.
                        category = Integer.parseInt(contentType);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    notifyEntity.setCategory(category);
                }
            }
        }

        return notifyEntity;
    }

    /**
     * Unlike getMessageData, this parses the MESSAGE extra directly and takes the category from
     * CONTENT_TYPE; a null CONTENT_TYPE also throws NumberFormatException and gives category 0.
     */
    private void sendNotification(Context context, Bundle bundle) {
        Intent intent = new Intent();
        NotificationManager mNotifyMgr =
                (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // getInt returns 0 when the id is absent, and notifications posted with the same id
        // replace each other.
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String extras = bundle.getString("cn.jpush.android.MESSAGE");
        String contentType = bundle.getString("cn.jpush.android.CONTENT_TYPE");
        NotifyEntity notifyEntity = null;

        if (!TextUtils.isEmpty(extras)) {
            try {
                notifyEntity = JSON.parseObject(extras, NotifyEntity.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (notifyEntity != null) {
                int category = 0;

                try {
                    category = Integer.parseInt(contentType);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                notifyEntity.setCategory(category);
                // When parsing succeeds, the notification text is the entity's content; otherwise
                // the raw message text is shown.
                extras = notifyEntity.getContent();
            }
        }

        // The tap target carries the entity under DataBean, or null when parsing failed.
        intent = new Intent(context, NotificationClickReceiver.class);
        intent.putExtra("DataBean", notifyEntity);
        // Because the request code and target are the same each time, FLAG_UPDATE_CURRENT reuses
        // one PendingIntent and overwrites its extras with the latest entity.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on; creating the push channel again with the
            // same id does not add a second one.
            mNotifyMgr.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "push")
                        .setSmallIcon(R.drawable.ic_logo)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(extras)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true);
        // 构建通知栏样式
        mNotifyMgr.notify(notifactionId, mBuilder.build());
    }
}
