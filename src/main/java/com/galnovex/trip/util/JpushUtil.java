/*
 * Singleton that registers the logged-in user's id as the push alias and keeps retrying every ten
 * seconds until the push service reports success. setAlias checks network and login, then hands
 * the id to the push library together with mAliasCallback. A failure code, a missing network or
 * any handler message schedules the next attempt on a main-looper Handler, and a success code
 * clears every pending attempt. removeAlias clears notifications, sets an empty alias and stops
 * push.
 */
package com.galnovex.trip.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.MD5Util;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;

import java.util.Set;

public class JpushUtil {

    private String TAG = getClass().getName();

    private static JpushUtil instance;

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * The push library calls this with a result code; 0 ends the retry cycle, and any other code
     * schedules another try in ten seconds.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Elog.e(TAG, "Failed with errorCode = " + code);
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Elog.e(TAG, logs);
                    // Removing callbacks with a null token drops every queued setAlias retry,
                    // including those posted by the no-network path.
                    mHandler.removeCallbacksAndMessages(null);
                    break;//注册成功
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Elog.e(TAG, logs + AppDateUtil.getTimeStamp(System.currentTimeMillis(), "MM/dd HH:mm:ss"));
                    setDelayAlias();
                    break;//注册失败
                // For code 6012, push is resumed first if it is stopped, and then the retry is
                // scheduled.
                case 6012:
                    if (JPushInterface.isPushStopped(MyApplication.getContext())) {
                        Elog.e("JPushInterface.isPushStopped");
                        JPushInterface.resumePush(MyApplication.getContext());
                    }
                    setDelayAlias();
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Elog.e(TAG, logs);
                    setDelayAlias();
                    break;
            }
        }
    };
    /**
     * Bound to the main looper, so retries run on the main thread whatever thread the callback or
     * caller used. Any message, known or not, leads to another delayed setAlias.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Elog.e(TAG, "Set alias in handler." + (String) msg.obj);
                    setDelayAlias();
                    break;

                default:
                    Elog.e(TAG, "Unhandled msg - " + msg.what);
                    setDelayAlias();
            }
        }
    };

    private JpushUtil() {
    }

    /**
     * Creates the instance on first use and returns that same instance afterwards.
     */
    public static JpushUtil getJpushUtil() {
        if (instance == null) {
            synchronized (JpushUtil.class) {
                instance = new JpushUtil();
            }
        }
        return instance;
    }

    /**
     * A null alias is ignored. Any other string, including the one from removeAlias, first resumes
     * push and is then sent with mAliasCallback, so that call also gets retries on failure.
     */
    private void setAlias(String UUID) {
        if (UUID != null) {
            JPushInterface.resumePush(MyApplication.getInstance());
            JPushInterface.setAliasAndTags(MyApplication.getInstance(), UUID, null, mAliasCallback);
            Elog.e(TAG, "alias = " + UUID);
        }
    }

    /**
     * Synchronized so that concurrent callers, such as the receiver and the service, do not
     * interleave. With no network it only schedules a retry. Online but logged out, or with no
     * stored user, it does nothing, and the retry cycle ends there.
     */
    public synchronized void setAlias() {
        if (NetUtils.isNetworkAvailable(MyApplication.getContext())) {
            if (MyApplication.isLogin) {
                NewUserEntity userBean = UserDbManager.getLoginUser();
                if (userBean != null) {
                    String UUID = MD5Util.string2MD5(StringUtil.getString(userBean.getUser_id()));
                    // The alias sent is the user id in string form.
                    setAlias(StringUtil.getString(userBean.getUser_id()));
                }
            }
        } else {
            setDelayAlias();
        }
    }

    private void setDelayAlias() {
        // 10 * 1000 = 10,000 ms. The method reference resolves to the public no-argument setAlias,
        // so each retry re-checks network and login.
        mHandler.postDelayed(this::setAlias, 10 * 1000);
    }

    /**
     * Order matters: the alias is replaced while push is still running, and only then is push
     * stopped.
     */
    public void removeAlias() {
        JPushInterface.clearAllNotifications(MyApplication.getInstance());
        setAlias("");
        JPushInterface.stopPush(MyApplication.getInstance());
    }

}
