/*
 * Hosts the main tabbed screen after login: it reads the stored user, starts third-party SDKs and
 * the notification permission prompt, then swaps five fragments inside one container as tabs are
 * tapped. Startup with a network funnels into getRefreshToken, the token view callback, which
 * saves the user and token to preferences and the database and fires the settings, free-payment,
 * pay-type and update requests; its first run also loads the home fragment and one-time data. A
 * static RefreshTokenHandler checks the static expiry fields every ten seconds and asks the
 * presenter for a new token once expiry is near. A daemon timer posts to qrCodeHandler every 600
 * seconds to start QrCodeService while logged in.
 */
package com.galnovex.trip.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.entity.FreePaymentInfo;
import com.galnovex.trip.entity.LimitStandard;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.entity.SettingParamsEntity;
import com.galnovex.trip.presenter.IFreePaymentInfoPresenter;
import com.galnovex.trip.presenter.IMsgUnreadPresenter;
import com.galnovex.trip.presenter.IPaymentCodePresenter;
import com.galnovex.trip.presenter.IRefreshTokenPresenter;
import com.galnovex.trip.presenter.ISettingParamsPresenter;
import com.galnovex.trip.presenter.IThirdSdkPresenter;
import com.galnovex.trip.presenter.impl.CityListPresenterImpl;
import com.galnovex.trip.presenter.impl.FreePaymentInfoPresenterImpl;
import com.galnovex.trip.presenter.impl.GetManageParamPresenterImpl;
import com.galnovex.trip.presenter.impl.MsgUnreadPresenterImpl;
import com.galnovex.trip.presenter.impl.PaymentCodePresenterImpl;
import com.galnovex.trip.presenter.impl.PrivacyUpdatePresenterImpl;
import com.galnovex.trip.presenter.impl.RefreshTokenPresenterImpl;
import com.galnovex.trip.presenter.impl.SettingParamsPresenterImpl;
import com.galnovex.trip.presenter.impl.ThirdSdkPresenterImpl;
import com.galnovex.trip.service.QrCodeService;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.ui.login.ModifyByAuthCodeActivity;
import com.galnovex.trip.ui.order.OrderContainerFragment;
import com.galnovex.trip.ui.order.OrderListFragment;
import com.galnovex.trip.updateutil.CProgressDialogUtils;
import com.galnovex.trip.updateutil.CustomUpdateParser;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.JpushService;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.util.permission.PermissionUtil;
import com.galnovex.trip.util.permission.PermissionUtils;
import com.galnovex.trip.view.IAppVersionView;
import com.galnovex.trip.view.IFreePaymentInfoView;
import com.galnovex.trip.view.IGetManageParamView;
import com.galnovex.trip.view.ILogOutView;
import com.galnovex.trip.view.IMsgUnreadView;
import com.galnovex.trip.view.IPaymentCodeView;
import com.galnovex.trip.view.IPrivacyUpdateView;
import com.galnovex.trip.view.IRefreshTokenView;
import com.galnovex.trip.view.ISettingParamsView;
import com.galnovex.trip.widgets.TabBarItem;
import com.galnovex.trip.widgets.dialog.DIA_ModifyHint;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;
import com.galnovex.trip.zxing.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IGetManageParamView, IPaymentCodeView,
        IRefreshTokenView, IMsgUnreadView, IAppVersionView, IFreePaymentInfoView, ISettingParamsView, ILogOutView, IPrivacyUpdateView {
    /**
     * Static so that the static isTokenExpired and the static RefreshTokenHandler can read them;
     * they hold the expiry in seconds as a string, the refresh token, and the millisecond time the
     * countdown starts from.
     */
    private static String expiresTime;
    private static String refreshToken;
    private static long lastLoginTime;
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    @BindView(R.id.tab_home)
    TabBarItem tabHome;
    @BindView(R.id.tab_journey)
    TabBarItem tabJourney;
    @BindView(R.id.tab_pay_code)
    TabBarItem tabPayCode;
    @BindView(R.id.tab_order)
    TabBarItem tabOrder;
    @BindView(R.id.tab_set)
    TabBarItem tabSet;

    /**
     * The five tab fragments are created only when a stored user exists, so they stay null on the
     * path that sends the user back to login.
     */
    private HomeFragment mHomeFragment;
    private NewHomeFragment newHomeFragment;
    private PaymentCodeFragment mPayFragment;
    private MineFragment mMineFragment;
    private OrderContainerFragment orderContainerFragment;

    /**
     * Starts null; switchContent does nothing until firstLoadHome sets it, so tab taps before the
     * first load are ignored.
     */
    public Fragment currentFragment;
    private int dept_id;
    /**
     * Last unread count reported by the presenter; passed to MineFragment as its "DataBean"
     * argument each time that tab is shown.
     */
    private String unReadMsgCount;

    /**
     * Set once by the first getRefreshToken call; it gates the one-time loading there, whether
     * login_time is reset, and the delayed unread request in onResume.
     */
    private boolean firstLoadCompleted = false;

    private final IRefreshTokenPresenter refreshTokenPresenter = new RefreshTokenPresenterImpl(this);
    private final IPaymentCodePresenter paymentCodePresenter = new PaymentCodePresenterImpl(this);
    private final IMsgUnreadPresenter mMsgUnreadPresenter = new MsgUnreadPresenterImpl(this, this);

    private IFreePaymentInfoPresenter freePaymentInfoPresenter;
    private ScheduledExecutorService timer;
    private MMKV mmkv;
    private PermissionUtils permissionUtils;
    private PermissionUtil permissionUtil;

    private ISettingParamsPresenter settingParamsPresenter;
    /**
     * Copies value parsed from the free-payment limit JSON; keeps its previous value (0 at first)
     * when the JSON is absent or fails to parse.
     */
    private int copies;
    private AppSharedPreferences preferences;

    private GetManageParamPresenterImpl getManageParamPresenter;

    //用来判断Token是否失效
    private static final int REFRESH_WHAT = 1;

    /**
     * Runs on the main looper, so the timer thread's message starts the service from the main
     * thread.
     */
    private final Handler qrCodeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startIntentService();
            }
        }
    };

    //长启动服务
    private void startIntentService() {
        // The service is started only while the app-wide login flag is set, so timer ticks after
        // logout do nothing.
        if (MyApplication.isLogin) {
            Intent intentService = new Intent(MyApplication.getContext(), QrCodeService.class);
            // From Android O on, a service is started with startForegroundService; the
            // IllegalStateException Android raises when such a start is not allowed is caught and
            // only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    startForegroundService(intentService);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                startService(intentService);
            }
        }
    }

    /**
     * Returns true when less than 1,000,000 ms of validity remain. Example: expires_in 7200 gives
     * 7,200,000 ms; with lastLoginTime 6,300,000 ms ago, 900,000 is below the limit, so a refresh
     * is due. expiresTime must hold a number, or parseLong throws.
     */
    private static boolean isTokenExpired() {
        // 获取当前时间的时间戳（设备的时间可能被修改，不可靠）
        long currentTime = System.currentTimeMillis();

        // 计算登录时间和当前时间的差值
        long timeDifference = currentTime - lastLoginTime;

        // 判断Token是否过期，包括提前1000秒提醒
        return Long.parseLong(expiresTime) * 1000L - timeDifference < 1000000L;
    }

    @Override
    protected void initViewsAndEvents() {
        mmkv = MMKV.defaultMMKV();

        // A single-thread executor whose thread is a daemon, so it does not keep the process
        // alive; onDestroy shuts it down.
        timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable);
            // 守护线程设置为true，可以确保在APP退出时能够正常结束
            thread.setDaemon(true);
            return thread;
        });

        //获取用户信息
        NewUserEntity mLoginUser = UserDbManager.getLoginUser();

        //初始化改密码弹框
        DIA_ModifyHint modifyHintDialog = new DIA_ModifyHint(this);

        //初始化presenter
        getManageParamPresenter = new GetManageParamPresenterImpl(this);
        settingParamsPresenter = new SettingParamsPresenterImpl(this);
        freePaymentInfoPresenter = new FreePaymentInfoPresenterImpl(this);
        preferences = new AppSharedPreferences(this);

        // Read before the user check so the default-password dialog below can compare it.
        String password = preferences.getString("password");

        permissionUtils = new PermissionUtils(this);
        permissionUtil = new PermissionUtil(this);

        // Without a stored user the screen shows a toast and goes to LoginActivity, finishing
        // itself, so none of the fragments, presenters or handlers below are set up.
        if (mLoginUser != null) {
            //获取当前refreshToken刷新token使用
            refreshToken = mLoginUser.getRefresh_token();
            expiresTime = String.valueOf(mLoginUser.getExpires_in());
            dept_id = mLoginUser.getDept_id();
            // Must exist before getRefreshToken runs below, because that method sends it the first
            // REFRESH_WHAT message without a null check.
            refreshTokenHandler = new RefreshTokenHandler(this, refreshTokenPresenter);
            lastLoginTime = preferences.getLong("login_time");

            IThirdSdkPresenter thirdSdkPresenter = new ThirdSdkPresenterImpl();
            thirdSdkPresenter.initBugly(mLoginUser.getUser_id());
            thirdSdkPresenter.initJPush();
            thirdSdkPresenter.initUMeng();
            thirdSdkPresenter.initSentry();
            thirdSdkPresenter.initXUpdate();

            requestPermissionForNotification();

            // When the saved password equals this fixed value, a dialog that cannot be cancelled
            // and has no left button offers only the path to ModifyByAuthCodeActivity, passing the
            // stored phone and finishing this screen.
            if ("123456".equals(password)) {
                modifyHintDialog.setPositiveButton(getResources().getString(R.string.enter_modify),
                        (dialog, which) -> {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", preferences.getString("DataBean"));
                            readyGoThenKill(ModifyByAuthCodeActivity.class, bundle);
                        });
                modifyHintDialog.setLeftGone();
                modifyHintDialog.setCancelable(false);
                modifyHintDialog.getDialog().show();
            }

            mHomeFragment = new HomeFragment();
            newHomeFragment = new NewHomeFragment();
            mPayFragment = new PaymentCodeFragment();
            mMineFragment = new MineFragment();
            orderContainerFragment = new OrderContainerFragment();

            // Online, the stored user is passed straight to getRefreshToken, which runs the full
            // first load. Offline, only firstLoadHome runs, so firstLoadCompleted stays false, the
            // token check is never started and onResume requests no unread count.
            if (NetUtils.isNetworkConnected(this)) {
                getRefreshToken(mLoginUser);
            } else {
                ToastUtils.show("网络异常，请检查网络是否连接");
                firstLoadHome();
            }
        } else {
            ToastUtils.show("登录信息为空，请重新登录");
            readyGoThenKill(LoginActivity.class);
        }
    }

    //统一申请电话权限
    private void requestPermissionForPhoneState() {
        // The MMKV flag is written before the request, so the phone-state prompt is shown at most
        // once per install; either way the chain ends with the notification request.
        boolean isRequested = mmkv.decodeBool(Constants.REQUEST_READ_PHONE_STATE, false);
        if (!isRequested) {
            mmkv.putBoolean(Constants.REQUEST_READ_PHONE_STATE, true);
            permissionUtil.requestPermissionForPhoneState((allGranted, grantedList, deniedList) -> requestPermissionForNotification());
        } else {
            requestPermissionForNotification();
        }
    }

    //统一申请通知权限
    private void requestPermissionForNotification() {
        // Any denied notification permission leads to a dialog asking the user to enable it; a
        // full grant does nothing further.
        permissionUtil.requestPermissionForNotification((allGranted, grantedList, deniedList) -> {
            if (!allGranted) {
                permissionUtil.showPermissionDeniedDialog("通知权限被拒绝，为了实时获取通知消息，请您开启通知");
            }
        });
    }

    private void checkUpdate() {
        // The update request goes to the base URL plus a fixed path; a progress dialog is shown
        // just before the check and cancelled right after, and CustomUpdateParser turns the
        // response into update info.
        XUpdate.newBuild(this)
                .updateUrl(RequestManager.getInstance().getBASE_URL() + "/marketing/ctnversion/getByType/11")
                .promptThemeColor(ResourcesUtils.getColor(R.color.colorPrimary))
                .promptTopResId(R.drawable.ic_update)
                .promptWidthRatio(0.7F)
                .updateChecker(new DefaultUpdateChecker() {

                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        CProgressDialogUtils.showProgressDialog(MainActivity.this, "查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        CProgressDialogUtils.cancelProgressDialog(MainActivity.this);
                    }
                })
                .updateParser(new CustomUpdateParser(MainActivity.this))
                .update();
    }

    //首次加载进来加载首页
    private void firstLoadHome() {
        //600秒调用一次
        timer.scheduleAtFixedRate(() -> {
            // Fires at once (delay 0) and then every 600 seconds; the message goes through
            // qrCodeHandler so the service start happens on the main thread.
            Message msg = new Message();
            msg.what = 1;
            qrCodeHandler.sendMessage(msg);
        }, 0, 600, TimeUnit.SECONDS);

        // The check is made on mHomeFragment, while newHomeFragment is the one added and made
        // current, so later tab switches hide newHomeFragment first.
        if (!mHomeFragment.isAdded()) {
            currentFragment = newHomeFragment;
            tabHome.setSelected(true);
            tabSet.setSelected(false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_home, newHomeFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * EventBus delivers String events here on the main thread; only "logout" finishes this
     * activity and every activity below it in the task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAllActivity(String msg) {
        Elog.e("msg:" + msg);
        // The unread count posted as a String by requestMsgUnreadCount also matches this
        // subscriber signature; it only gets logged, since it never equals "logout".
        if ("logout".equals(msg)) {
            finishAffinity();
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        //服务器错误
        ToastUtils.show(errorBean == null ? getString(R.string.common_error_parse) :
                errorBean.getMsg());
    }

    /**
     * The journey tab has a case below but is not in this binding, so its branch runs only if
     * onClick is called with that view some other way.
     */
    @OnClick({R.id.tab_home, R.id.tab_pay_code, R.id.tab_order, R.id.tab_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                //首页
                ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
                tabHome.setSelected(true);
                tabJourney.setSelected(false);
                tabPayCode.setSelected(false);
                tabOrder.setSelected(false);
                tabSet.setSelected(false);

                // Clicking the home tab passes false in "DataBooleanBean", while switchToHome
                // passes true, letting HomeFragment tell the two entry paths apart.
                Bundle args = new Bundle();
                args.putBoolean("DataBooleanBean", false);
                mHomeFragment.setArguments(args);
                switchContent(currentFragment, mHomeFragment);
                break;
            case R.id.tab_journey:
                tabHome.setSelected(false);
                tabJourney.setSelected(true);
                tabPayCode.setSelected(false);
                tabOrder.setSelected(false);
                tabSet.setSelected(true);
                break;
            case R.id.tab_pay_code:
                //付码
                ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init();
                tabHome.setSelected(false);
                tabJourney.setSelected(false);
                tabPayCode.setSelected(true);
                tabOrder.setSelected(false);
                tabSet.setSelected(false);

                switchContent(currentFragment, mPayFragment);
                break;
            case R.id.tab_order:
                //我的订单
                switchToOrder(0);
                break;
            case R.id.tab_set:
                //设置
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
                tabHome.setSelected(false);
                tabJourney.setSelected(false);
                tabPayCode.setSelected(false);
                tabOrder.setSelected(false);
                tabSet.setSelected(true);

                switchContent(currentFragment, mMineFragment);
                break;
            default:
                break;
        }
    }

    public void switchToHome() {
        tabHome.setSelected(true);
        tabPayCode.setSelected(false);
        tabOrder.setSelected(false);
        tabSet.setSelected(false);

        // Guarded because the fragments are null when no user was found at startup.
        Bundle args = new Bundle();
        args.putBoolean("DataBooleanBean", true);
        if (mHomeFragment != null) {
            mHomeFragment.setArguments(args);
            switchContent(currentFragment, mHomeFragment);
        }
    }

    /**
     * The index is handed to the order container after the switch, so it is applied whether the
     * fragment was just added or only shown.
     */
    public void switchToOrder(int index) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        tabHome.setSelected(false);
        tabJourney.setSelected(false);
        tabPayCode.setSelected(false);
        tabOrder.setSelected(true);
        tabSet.setSelected(false);

        switchContent(currentFragment, orderContainerFragment);
        orderContainerFragment.reset(index);
    }

    public void switchToMine() {
        switchContent(currentFragment, mMineFragment);
    }

    public void switchToPayment() {
        tabHome.setSelected(false);
        tabSet.setSelected(false);
        tabOrder.setSelected(false);
        tabPayCode.setSelected(true);
        switchContent(currentFragment, mPayFragment);
    }

    /**
     * The from argument is hidden and to is added or shown in one transaction; callers pass
     * currentFragment as from. A fragment already added gets refreshData, and resetData always
     * runs so screen brightness follows the pay-code tab. IllegalArgumentException from the
     * transaction is caught and logged.
     */
    public void switchContent(Fragment from, Fragment to) {
        try {
            // Switching to the fragment already shown, or before the first fragment is set, is a
            // no-op, so repeated taps do not refresh data.
            if (currentFragment == null || currentFragment == to) {
                return;
            }
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (to instanceof MineFragment) {
                tabHome.setSelected(false);
                tabSet.setSelected(true);
                Bundle args = new Bundle();
                args.putString("DataBean", unReadMsgCount);
                to.setArguments(args);
            }

            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_home, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
                refreshData(to);
            }
            resetData(to);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only for fragments that were already added; a fragment added for the first time loads
     * through its own lifecycle instead.
     */
    private void refreshData(Fragment to) {
        if (to instanceof HomeFragment) {
            ((HomeFragment) to).requestData(false, true);
        } else if (to instanceof MineFragment) {
            ((MineFragment) to).refreshData();
        } else if (to instanceof PaymentCodeFragment) {
            ((PaymentCodeFragment) to).refreshData();
        } else if (to instanceof OrderListFragment) {
            ((OrderListFragment) to).refreshData();
        }
    }

    /**
     * Brightness is raised to 255 while the pay code is visible so it can be scanned; leaving that
     * tab restores the system brightness and tells the fragment it is no longer visible.
     */
    private void resetData(Fragment to) {
        if (to instanceof PaymentCodeFragment) {
            mPayFragment.setCheck(true);
            //页面显示授权点亮屏幕
            ScreenUtil.changeAppBrightness(255, this);
        } else {
            mPayFragment.setCheck(false);
            //页面消失还原屏幕亮度
            ScreenUtil.changeAppBrightness(ScreenUtil.getSystemBrightness(this), this);
            mPayFragment.onInvisible();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionUtils.REQUEST_CAMERA_PERMISSION:
                // The scanner opens only when the result check passes and CAMERA is among the
                // requested permissions; any other request code is ignored.
                boolean resultCamera = permissionUtils.requestPermissionResult(permissions, grantResults);
                for (String permission : permissions) {
                    if (permission.equals(Manifest.permission.CAMERA) && resultCamera) {
                        readyGo(CaptureActivity.class);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main_new;
    }

    /**
     * True means the next back press only shows the exit hint; it turns false for 2000 ms, and a
     * second press in that window exits.
     */
    boolean isExiting = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExiting) {
                ToastUtils.show(getResources().getString(R.string.tip_exit));
                isExiting = false;
                handler.postDelayed(() -> isExiting = true, 2000);
                return true;
            } else {
                // On the second press all activities are finished and the push service is started
                // to keep running in the background; the event then still goes to super.
                MyApplication.finishAllActivity();
                //挂后台
                JpushService.startJpushService(MainActivity.this);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Event code 16 opens the order tab at its first index.
        if (eventCenter.getEventCode() == 16) {
            switchToOrder(0);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return flHome;
    }

    @Override
    protected void onDestroy() {
        // Removes the push alias and clears the pending messages of all three handlers, and stops
        // the QR timer, so no callback or tick reaches a destroyed activity.
        super.onDestroy();
        JpushUtil.getJpushUtil().removeAlias();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (refreshTokenHandler != null) {
            refreshTokenHandler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.shutdownNow();
        }
        qrCodeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static with a WeakReference so queued messages do not hold the activity in memory; once the
     * activity is collected, messages are dropped and the polling stops.
     */
    private static class RefreshTokenHandler extends Handler {
        private final WeakReference<MainActivity> actHome;
        private final IRefreshTokenPresenter refreshTokenPresenter;

        RefreshTokenHandler(MainActivity view, IRefreshTokenPresenter refreshTokenPresenter) {
            super(Looper.getMainLooper());
            actHome = new WeakReference<>(view);
            this.refreshTokenPresenter = refreshTokenPresenter;
        }

        @Override
        public void handleMessage(Message msg) {
            if (actHome.get() != null) {
                // Not expired yet: the same message is sent again after 10,000 ms, so the check
                // repeats every ten seconds. Expired: the presenter is asked to refresh and no
                // further check is queued here, so polling resumes only when getRefreshToken sends
                // REFRESH_WHAT again.
                if (msg.what == REFRESH_WHAT) {
                    if (expiresTime != null) {
                        if (isTokenExpired()) {
                            refreshTokenPresenter.getRefreshToken(refreshToken);
                        } else {
                            this.sendEmptyMessageDelayed(REFRESH_WHAT, 10000);
                        }
                    }
                }
            }
            super.handleMessage(msg);
        }
    }

    private RefreshTokenHandler refreshTokenHandler;

    @Override
    protected void onResume() {
        super.onResume();
        //延迟三秒请求未读消息
        if (firstLoadCompleted) {
            new Handler(Looper.getMainLooper()).postDelayed(mMsgUnreadPresenter::requestMsgUnreadCount, 3000);
        }
    }

    @Override
    public void getAppVersion(AppVersionEntity appVersionEntity) {

    }

    @Override
    public void requestSettingParams(SettingParamsEntity settingParamsEntity) {
        // The address from the settings response is stored under "address" for other screens to
        // read.
        String address = settingParamsEntity.getAddress();
        preferences.putString("address", address);
    }

    @Override
    public void requestFreePaymentInfo(FreePaymentInfo freePaymentInfo) {
        String isCanFreeCharge = freePaymentInfo.getIsCanFreeCharge();
        String isCanShowMoneyForFreeCharge = freePaymentInfo.getIsCanShowMoneyForFreeCharge();
        String isCanLimitNumForFreeCharge = freePaymentInfo.getIsCanLimitNumForFreeCharge();
        String limitStandard = freePaymentInfo.getLimitStandard();

        //集团隐藏个人二维码
        String isCanHidePersonCrcode = freePaymentInfo.getIsCanHidePersonCrcode();
        //集团隐藏集团二维码
        String isCanHideOrgCrcode = freePaymentInfo.getIsCanHideOrgCrcode();
        Elog.e("limitStandard:" + limitStandard);
        // Only a value containing "{" is treated as JSON; any parse failure is logged and copies
        // keeps its earlier value, which is still written below.
        if (limitStandard != null && limitStandard.contains("{")) {
            try {
                LimitStandard limitStandard1 = JSON.parseObject(limitStandard, LimitStandard.class);
                copies = limitStandard1.getCopies();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // All five flags are stored as strings, nulls included, so later readers see the latest
        // response even when a field is missing.
        preferences.putString(Constants.IS_CAN_FREE_CHARGE, isCanFreeCharge);
        preferences.putString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE, isCanShowMoneyForFreeCharge);
        preferences.putString(Constants.IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE, isCanLimitNumForFreeCharge);

        preferences.putString("isCanHidePersonCrcode", isCanHidePersonCrcode);
        preferences.putString("isCanHideOrgCrcode", isCanHideOrgCrcode);
        preferences.putInt("copies", copies);
    }

    @Override
    public void requestMsgUnreadCount(String msgUnreadCount) {
        try {
            // The count is stored and broadcast before it is parsed, so a non-numeric value still
            // reaches MineFragment and subscribers; only the badge update is skipped.
            unReadMsgCount = msgUnreadCount;
            EventBus.getDefault().post(msgUnreadCount);
            // "0" hides the badge and any value of 1 or more shows it; a negative number leaves
            // the badge as it was.
            if ("0".equals(msgUnreadCount)) {
                tabSet.setmUnreadViewVisiable(false);
            } else {
                if (Integer.parseInt(msgUnreadCount) >= 1) {
                    tabSet.setmUnreadViewVisiable(true);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("ACT_HOME", "requestMsgUnreadCount: NumberFormatException");
        }
    }

    @Override
    public void getPayCode(PaymentQRCodeEntity bean) {

    }

    @Override
    public void checkPayState(PaymentResultEntity bean) {

    }

    @Override
    public void logOutSuccess() {

    }

    @Override
    public void getManageParam(String bean) {
        // Responses that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }
        // The string "true" moves the screen straight to the pay-code tab.
        if ("true".equals(bean)) {
            switchToPayment();
        }
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void onPrivacyUpdate(boolean result, long version) {
        // A false result shows nothing.
        if (result) {
            PrivacyDialog privacyDialog = PrivacyDialog.newInstance();
            privacyDialog.setOnPrivacyClickListener(new PrivacyDialog.PrivacyClickListener() {
                @Override
                public void onAgree() {
                    //先清除之前的数据
                    mmkv.encode("privacy_version", 0);
                    mmkv.encode("privacy_version", version);
                }

                @Override
                public void onRefuse() {
                    System.exit(0);
                }
            });
            privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
        }
    }

    @Override
    public void getOffLinePayCode(List<PaymentQRCodeEntity> bean) {

    }

    @Override
    public void getPayType(List<PayTypeEntity> dataList) {
        // An empty or missing pay-type list hides the pay-code tab; a non-empty list leaves its
        // visibility unchanged.
        if (ListUtil.isListEmpty(dataList)) {
            tabPayCode.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after a token refresh, and at startup with the user row read from the database. After a
     * refresh, login_time is reset to now and the expiry countdown starts again from it; at startup
     * the stored login_time is kept. The stored
     * user is replaced by deleting every NewUserEntity row before inserting this one, so only one
     * row remains.
     */
    @Override
    public void getRefreshToken(NewUserEntity dataBean) {
        // Deleting every row first means the insert below leaves exactly one stored user, even if
        // the user id changed.
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        preferences.putBoolean("DataBooleanBean", false);

        MyApplication.isLogin = true;
        // The access token is placed in the shared static Constants.TOKEN and also saved to
        // preferences as "DataTitle", with the phone as "DataBean" and the user id as "UserId".
        Constants.TOKEN = dataBean.getAccess_token();
        preferences.putString("DataBean", StringUtil.getString(dataBean.getPhone()));
        preferences.putString("DataTitle", StringUtil.getString(dataBean.getAccess_token()));
        preferences.putString("UserId", StringUtil.getString(dataBean.getUser_id()));
        if (firstLoadCompleted) {
            preferences.putLong("login_time", System.currentTimeMillis());
        }
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, dataBean);
        if (firstLoadCompleted) {
            // Resetting lastLoginTime only after the first load keeps the startup countdown
            // anchored to the stored login_time, so a stale token is seen as expiring right away.
            lastLoginTime = System.currentTimeMillis();
        }
        expiresTime = String.valueOf(dataBean.getExpires_in());
        refreshToken = dataBean.getRefresh_token();

        //检查更新
        checkUpdate();
        //请求设置参数
        settingParamsPresenter.requestSettingParamsInfo(String.valueOf(dept_id));

        //请求免费付款信息
        freePaymentInfoPresenter.requestFreePaymentInfo();

        //获取支付方式
        paymentCodePresenter.getPayType();

        // Starts a new check loop after each call: the handler checks at once and then every ten
        // seconds until expiry is near.
        refreshTokenHandler.sendEmptyMessage(REFRESH_WHAT);
        //只需要调用一次
        if (!firstLoadCompleted) {
            firstLoadCompleted = true;
            //隐私弹框
            PrivacyUpdatePresenterImpl privacyUpdatePresenter = new PrivacyUpdatePresenterImpl(this);
            privacyUpdatePresenter.isPrivacyUpdate();

            //加载城市数据
            CityListPresenterImpl cityListPresenter = new CityListPresenterImpl();
            cityListPresenter.getCityListFromAirport();
            cityListPresenter.getCityListFromHotel();
            cityListPresenter.getCityListFromTrain();

            //获取是否能显示评价信息
            settingParamsPresenter.getEvaluateEnable();

            //加载首页
            firstLoadHome();

            //获取系统管理参数
            getManageParamPresenter.getManageParam();

            //请求未读消息数量
            mMsgUnreadPresenter.requestMsgUnreadCount();
        }
    }

}
