// Stand-in for the JPush SDK (not served; the real SDK is native and talks to JPush servers).
// Local push state only, no network: stop/resume switch the state, the alias and tags are kept in
// memory, and setAliasAndTags reports its result through the callback on the main thread.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPush";

    private static volatile boolean debugMode;
    private static volatile boolean pushStopped = false;
    private static volatile String alias;
    private static volatile Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Starts the local push service: push runs until stopPush. */
    public static void init(Context context) {
        pushStopped = false;
        if (debugMode) {
            Log.d(TAG, "init: local stand-in push service, no server connection");
        }
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    /** The local push service counts as connected while push is not stopped. */
    public static boolean getConnectionState(Context context) {
        return !pushStopped;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * Stores the alias (null keeps the current one) and the tags (null keeps the current ones),
     * then reports code 0, or 6012 while push is stopped (as the SDK does), to the callback.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        final int code;
        if (pushStopped) {
            code = 6012;
        } else {
            code = 0;
            if (alias != null) {
                JPushInterface.alias = alias;
            }
            if (tags != null) {
                JPushInterface.tags = tags;
            }
        }
        if (debugMode) {
            Log.d(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags + " code=" + code);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, alias, tags);
                }
            });
        }
    }
}
