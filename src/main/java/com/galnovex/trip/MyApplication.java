package com.galnovex.trip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.util.Constants;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application (manifest: .MyApplication).
 * <p>
 * At start it opens the database, decides {@link #isLogin} from the session the login screens
 * store (the NewUserEntity row found by UserDbManager.getLoginUser() through the phone in pref
 * "DataBean", pref "DataBooleanBean" false since the last login, token in pref "DataTitle") and
 * keeps the stack of living activities for finishActivity / finishAllActivity /
 * removeExceptHome / getActivity. Umeng is only pre-initialised here; the SDKs themselves are
 * started after login (ThirdSdkPresenterImpl).
 */
public class MyApplication extends Application {
    /**
     * Logged in: set at start from the stored session, then by the login and logout screens.
     */
    public static boolean isLogin = false;
    /**
     * Test payments (0.01) instead of the real amount; off.
     */
    public static boolean debugMode = false;

    private static final String HOME_ACTIVITY = "com.galnovex.trip.ui.home.MainActivity";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "official";

    private static MyApplication instance;
    private static final List<Activity> activityStack = new ArrayList<>();

    /**
     * The booking filter's current choices (date, time, number of people) and time slots.
     */
    private final FilterDataEntity dateEntity = new FilterDataEntity();
    private final FilterDataEntity timeEntity = new FilterDataEntity();
    private final FilterDataEntity peopleEntity = new FilterDataEntity();
    private final List<FilterDataEntity> timeList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ResourcesUtils.init(this);
        activityStack.clear();
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        MMKV.initialize(this);
        FileDownloader.setup(this);
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        initDataBase();
        initLoginState();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static int getMyUid() {
        return Process.myUid();
    }

    /**
     * Opens the database on first use and returns its manager.
     */
    public static DbManager initDataBase() {
        return DbManager.getInstance();
    }

    /**
     * Logged in when the last login was not followed by a logout ("DataBooleanBean") and its
     * user row is still stored; the stored token then goes with the requests again.
     */
    private void initLoginState() {
        AppSharedPreferences sharePre = new AppSharedPreferences(this);
        isLogin = !sharePre.getBoolean(Constants.DataBooleanBean) && UserDbManager.getLoginUser() != null;
        String token = sharePre.getString(Constants.DataTitle);
        Constants.TOKEN = isLogin && !TextUtils.isEmpty(token) ? token : "";
    }

    public FilterDataEntity getDateEntity() {
        return dateEntity;
    }

    public FilterDataEntity getTimeEntity() {
        return timeEntity;
    }

    public FilterDataEntity getPeopleEntity() {
        return peopleEntity;
    }

    public List<FilterDataEntity> getTimeList() {
        return timeList;
    }

    /**
     * The most recently started living activity of this class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every living activity of this class.
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every activity except the home screen (MainActivity).
     */
    public static void removeExceptHome() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!HOME_ACTIVITY.equals(activity.getClass().getName())) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    private static class ActivityStackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    }
}
