package com.zendero.framework.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zendero.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that loads when the user first sees it. The content view comes from
 * {@link #getContentViewLayoutId()} (none when 0, e.g. when a subclass inflates its own in
 * onCreateView); once the view exists it is bound with ButterKnife, {@link #initViewsAndEvents()}
 * runs and the fragment counts as prepared ({@link #isPrepared}).
 *
 * <p>The fragment is visible to the user while it is resumed, not hidden and its user-visible hint
 * is set. The first time a prepared fragment becomes visible {@link #onFirstUserVisible()} runs;
 * after that each time it becomes visible {@link #onUserVisible()}, and each time it stops being
 * visible {@link #onUserInvisible()}.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Context mContext = null;

    /**
     * True once {@link #initViewsAndEvents()} has run for the current view.
     */
    protected boolean isPrepared = false;

    private boolean isFirstVisible = true;
    private boolean isUserVisible = false;

    private Unbinder mUnbinder;
    private LoadingViewHelper mLoadingViewHelper = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentViewLayoutId() != 0) {
            return inflater.inflate(getContentViewLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initViewsAndEvents();
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchUserVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchUserVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchUserVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingViewHelper != null) {
            mLoadingViewHelper = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        isPrepared = false;
        isUserVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void dispatchUserVisibility() {
        boolean visible = isPrepared && isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == isUserVisible) {
            return;
        }
        isUserVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    /**
     * Receives the EventBus events of a fragment that binds EventBus and passes them to
     * {@link #onEventComing(EventCenter)}.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    /**
     * An EventBus event arrived; does nothing unless overridden.
     */
    protected <T> void onEventComing(EventCenter<T> eventCenter) {
    }

    /**
     * The layout of this fragment; 0 when the subclass makes its own view.
     */
    protected abstract int getContentViewLayoutId();

    /**
     * The view in whose place the loading, empty and error views show; null for none.
     */
    protected abstract Object getLoadingTargetView();

    protected abstract void initViewsAndEvents();

    protected abstract boolean isBindEventBusHere();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    /**
     * The manager of this fragment's own child fragments.
     */
    protected FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Makes the host's status bar translucent over the content (on) or opaque again (off).
     */
    protected void setTranslucentStatus(boolean on) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        activity.getWindow().setAttributes(params);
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
            Object target = getLoadingTargetView();
            if (target instanceof View) {
                mLoadingViewHelper = new LoadingViewHelper((View) target);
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
