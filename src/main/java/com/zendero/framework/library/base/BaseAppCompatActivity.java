package com.zendero.framework.library.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zendero.framework.library.R;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.manager.ActivityTaskManager;
import com.zendero.framework.library.netstatus.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * What every screen does: its content view, ButterKnife, intent extras, EventBus, network-state
 * callbacks, the open/close animation, in-app broadcasts between screens, starting other screens,
 * and the loading/empty/error views shown in place of {@link #getLoadingTargetView()}.
 *
 * <p>onCreate runs, in this order: the open animation (when {@link #toggleOverridePendingTransition()}),
 * {@link #getBundleExtras(Bundle)} with the intent's extras (only when there are any), EventBus
 * registration (when {@link #isBindEventBusHere()}), the status-bar options, the content view from
 * {@link #getContentViewLayoutId()} (none when 0) with ButterKnife, and last
 * {@link #initViewsAndEvents()}.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * The action of the in-app broadcasts sent with {@link #sendBroadcast(int)}.
     */
    private static final String ACTION_APP_BROADCAST = "com.zendero.framework.library.action.APP_BROADCAST";
    private static final String EXTRA_WHAT = "what";
    private static final String EXTRA_BUNDLE = "bundle";

    /**
     * How the screen slides in when opened and out when finished.
     */
    public enum TransitionMode {
        RIGHT, BOTTOM
    }

    protected Context mContext = null;

    private LoadingViewHelper mLoadingViewHelper = null;

    private BroadcastReceiver mNetStateReceiver = null;

    private final BroadcastReceiver mAppBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getIntExtra(EXTRA_WHAT, -1), intent.getBundleExtra(EXTRA_BUNDLE));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (toggleOverridePendingTransition()) {
            overrideTransition(true);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityTaskManager.getInstance().putActivity(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }

        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }

        if (isApplyKitKatTranslucency()) {
            setTranslucentStatus(true);
        }
        if (isApplyStatusBarTranslucency()) {
            setSystemBarTransparent();
        }

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mAppBroadcastReceiver, new IntentFilter(ACTION_APP_BROADCAST));
        registerNetStateReceiver();

        if (getContentViewLayoutId() != 0) {
            setContentView(getContentViewLayoutId());
        }
        initViewsAndEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        if (toggleOverridePendingTransition()) {
            overrideTransition(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNetStateReceiver != null) {
            unregisterReceiver(mNetStateReceiver);
            mNetStateReceiver = null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAppBroadcastReceiver);
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityTaskManager.getInstance().removeActivity(this);
    }

    private void overrideTransition(boolean opening) {
        TransitionMode mode = getOverridePendingTransitionMode();
        if (mode == null) {
            return;
        }
        switch (mode) {
            case RIGHT:
                if (opening) {
                    overridePendingTransition(R.anim.right_in, 0);
                } else {
                    overridePendingTransition(0, R.anim.right_out);
                }
                break;
            case BOTTOM:
                if (opening) {
                    overridePendingTransition(R.anim.bottom_in, 0);
                } else {
                    overridePendingTransition(0, R.anim.bottom_out);
                }
                break;
            default:
                break;
        }
    }

    private void registerNetStateReceiver() {
        mNetStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast delivered on registration is the current state, not a change.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                if (NetUtils.isNetworkAvailable(context)) {
                    onNetworkConnected(NetUtils.getAPNType(context));
                } else {
                    onNetworkDisConnected();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A system broadcast still reaches a receiver that is not exported.
            registerReceiver(mNetStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNetStateReceiver, filter);
        }
    }

    /**
     * Receives the EventBus events of a screen that binds EventBus and passes them to
     * {@link #onEventComing(EventCenter)}.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    /**
     * Sends an in-app broadcast that every open screen receives in {@link #onReceiveBroadcast}.
     */
    public void sendBroadcast(int what) {
        sendBroadcast(what, null);
    }

    /**
     * Sends an in-app broadcast with a bundle that every open screen receives in
     * {@link #onReceiveBroadcast}.
     */
    public void sendBroadcast(int what, Bundle bundle) {
        Intent intent = new Intent(ACTION_APP_BROADCAST);
        intent.putExtra(EXTRA_WHAT, what);
        if (bundle != null) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * An in-app broadcast arrived; does nothing unless overridden.
     */
    protected void onReceiveBroadcast(int what, Bundle bundle) {
    }

    /**
     * The extras of the starting intent; called only when there are extras.
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * An EventBus event arrived; does nothing unless overridden.
     */
    protected void onEventComing(EventCenter eventCenter) {
    }

    /**
     * The network came up; does nothing unless overridden.
     */
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    /**
     * The network went down; does nothing unless overridden.
     */
    protected void onNetworkDisConnected() {
    }

    /**
     * The layout of this screen; 0 for none.
     */
    protected abstract int getContentViewLayoutId();

    /**
     * The view in whose place the loading, empty and error views show; null for none.
     */
    protected abstract View getLoadingTargetView();

    protected abstract void initViewsAndEvents();

    protected abstract boolean isBindEventBusHere();

    /**
     * Whether the open and close animation of {@link #getOverridePendingTransitionMode()} is used.
     */
    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();

    /**
     * Whether the status bar is translucent over the content.
     */
    protected abstract boolean isApplyKitKatTranslucency();

    /**
     * Whether the content is laid out under a transparent status bar.
     */
    protected abstract boolean isApplyStatusBarTranslucency();

    /**
     * Makes the status bar translucent over the content (on) or opaque again (off).
     */
    protected void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setAttributes(params);
    }

    private void setSystemBarTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Starts the screen and finishes this one.
     */
    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the view as loading target instead of {@link #getLoadingTargetView()}.
     */
    protected void setLoadingTargetView(View view) {
        if (mLoadingViewHelper != null) {
            mLoadingViewHelper.restore();
        }
        mLoadingViewHelper = view == null ? null : new LoadingViewHelper(view);
    }

    private LoadingViewHelper getLoadingViewHelper() {
        if (mLoadingViewHelper == null) {
            View target = getLoadingTargetView();
            if (target != null) {
                mLoadingViewHelper = new LoadingViewHelper(target);
            }
        }
        return mLoadingViewHelper;
    }

    /**
     * Shows (toggle) the loading view with the message, or puts the target back.
     */
    protected void toggleShowLoading(boolean toggle, String msg) {
        LoadingViewHelper helper = getLoadingViewHelper();
        if (helper != null) {
            helper.toggleLoading(toggle, msg);
        }
    }

    /**
     * Shows (toggle) the empty view with an image, a message and, when buttonText is given, a
     * button with the listener; or puts the target back.
     */
    protected void toggleShowEmpty(boolean toggle, int imageRes, String msg, String buttonText,
                                   View.OnClickListener onClickListener) {
        LoadingViewHelper helper = getLoadingViewHelper();
        if (helper != null) {
            helper.toggleEmpty(toggle, imageRes, msg, buttonText, onClickListener);
        }
    }

    /**
     * Shows (toggle) the error view with the message; a tap on it runs the listener. Or puts the
     * target back.
     */
    protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClickListener) {
        LoadingViewHelper helper = getLoadingViewHelper();
        if (helper != null) {
            helper.toggleError(toggle, msg, onClickListener);
        }
    }

    /**
     * Shows (toggle) the network-error view; a tap on it runs the listener. Or puts the target
     * back.
     */
    protected void toggleNetworkError(boolean toggle, View.OnClickListener onClickListener) {
        toggleShowError(toggle, LoadingViewHelper.DEFAULT_NETWORK_ERROR_MSG, onClickListener);
    }

    /**
     * Puts the loading target back in place of any loading, empty or error view.
     */
    protected void restoreView() {
        if (mLoadingViewHelper != null) {
            mLoadingViewHelper.restore();
        }
    }
}
