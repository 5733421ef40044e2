/*
 * Shows a splash screen whose root fades in, and only when the fade ends checks whether privacy
 * consent is stored in MMKV. Without consent a PrivacyDialog is shown: agreeing records consent
 * and a date-based version and continues, while refusing closes the activity. Continuing picks
 * MainActivity or LoginActivity from MyApplication.isLogin. The manage-parameter and error
 * callbacks all lead to MainActivity. onPrivacyUpdate reuses the mmkv and privacyDialog fields, so
 * it relies on initPrivacyPolicy having assigned them first.
 */
package com.galnovex.trip.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.netstatus.NetUtils;
import com.tencent.mmkv.MMKV;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.IGetManageParamView;
import com.galnovex.trip.view.IPrivacyUpdateView;
import com.galnovex.trip.widgets.dialog.PrivacyDialog;

/**
 * 描述：启动页
 */

public class SplashActivity extends BaseActivity implements IGetManageParamView, IPrivacyUpdateView {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    /**
     * Created only when consent is missing, and reused by onPrivacyUpdate to ask again.
     */
    private PrivacyDialog privacyDialog;
    private MMKV mmkv;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Opacity rises from 0.3 to full over 2 * 1000 = 2000 ms, and the rest of startup waits
        // for this to finish.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(2 * 1000);
        clRoot.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The privacy check runs only after the fade, so neither the dialog nor the next
                // screen appears before the two seconds are over.
                initPrivacyPolicy();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void initPrivacyPolicy() {
        mmkv = MMKV.defaultMMKV();
        // A missing key reads as false, so a first launch always shows the dialog.
        boolean agreePrivacy = mmkv.decodeBool("agreePrivacy", false);
        if (!agreePrivacy) {
            privacyDialog = PrivacyDialog.newInstance();
            privacyDialog.setOnPrivacyClickListener(new PrivacyDialog.PrivacyClickListener() {
                @Override
                public void onAgree() {
                    mmkv.encode("agreePrivacy", true);
                    // The version is the current date formatted as an eight-digit yyyyMMdd number
                    // and parsed to long.
                    mmkv.encode("privacy_version", Long.parseLong(DateUtil.getCurrentDate("yyyyMMdd")));
                    initCompleted();
                }

                @Override
                public void onRefuse() {
                    // Refusing closes the splash without opening any other screen.
                    finish();
                }
            });
            privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
        } else {
            initCompleted();
        }
    }

    private void initCompleted() {
        // The login flag alone decides the target, and no extras are passed along.
        Class<? extends BaseActivity> clazz = MyApplication.isLogin ? MainActivity.class : LoginActivity.class;
        readyGoThenKill(clazz);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getManageParam(String tourCode) {
        Bundle bundle = new Bundle();
        // The tour code travels to MainActivity under the key "isToPayment".
        bundle.putString("isToPayment", tourCode);
        readyGoThenKill(MainActivity.class, bundle);
    }

    @Override
    public void showException(String e) {
        ToastUtils.show(e);
        // Errors are shown as a toast, but startup still moves on to MainActivity instead of
        // stopping here.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void showError(String e) {
        ToastUtils.show(e);
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // A null errorBean falls back to a fixed network-failure message instead of the server's
        // text.
        ToastUtils.show(errorBean == null ? "当前网络连接失败" : errorBean.getMsg());
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void onPrivacyUpdate(boolean needReagre, long version) {
        if (needReagre) {//隐私政策变化，需重新确认
            // Consent is cleared before the dialog shows, so if the app stops before the user
            // answers, the next launch reads false and asks again.
            mmkv.encode("agreePrivacy", false);
            privacyDialog.show(getSupportFragmentManager(), PrivacyDialog.class.getSimpleName());
        } else {
            initCompleted();
        }
    }


}
