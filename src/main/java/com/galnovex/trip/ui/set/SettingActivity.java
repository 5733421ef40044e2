/*
 * Runs the "more settings" screen, which shows the app version, the notification status, links to
 * the information-list web pages, an update check and account removal. initViewsAndEvents reads
 * the installed package info and asks AppVersionPresenterImpl for the latest version; the reply
 * arrives in getAppVersion and is kept in appVersionEntity. A later tap on the update row compares
 * that entity's build number with the installed versionCode. The remove-account dialog calls
 * logOutPresenter.logOut, whose success callback logOutSuccess clears the local login state and
 * opens the login screen. onResume rereads the notification permission every time the screen
 * becomes visible.
 */
package com.galnovex.trip.ui.set;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.click.AntiShakeUtils;
import com.zendero.framework.library.view.FormTableView;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.presenter.ILogOutPresenter;
import com.galnovex.trip.presenter.impl.AppVersionPresenterImpl;
import com.galnovex.trip.presenter.impl.LogOutPresenterImpl;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.IntentUtil;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.util.UrlCombineUtil;
import com.galnovex.trip.view.IAppVersionView;
import com.galnovex.trip.view.ILogOutView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_UpdateVersionNew;

public class SettingActivity extends BaseActivity implements IAppVersionView, ILogOutView {
    /**
     * Installed package info: versionName feeds the title, and versionCode is the baseline for
     * update comparisons.
     */
    PackageInfo packageInfo;
    @BindView(R.id.form_push_setting)
    FormTableView formPushSetting;

    @BindView(R.id.form_update)
    FormTableView formUpdate;
    /**
     * Latest version reported by the server; while it is null, a tap on the update row only
     * reports that the app is current.
     */
    private AppVersionEntity appVersionEntity;
    private ConfirmDialog removeAccountDialog;
    private ILogOutPresenter logOutPresenter;

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setTranslucentStatus(true);
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setHeaderTitle("更多设置");
        // The title starts with the installed version name; getAppVersion may replace it with a
        // newer server version.
        formUpdate.setFormTitle(String.format(getString(R.string.version_info), packageInfo.versionName));
        // The presenter is created here, before the dialog is built, so the dialog's confirm
        // button always has a presenter to call.
        logOutPresenter = new LogOutPresenterImpl(this);
        // The result returns asynchronously through getAppVersion.
        new AppVersionPresenterImpl(this).getAppVersion(Constants.TOKEN);
        // The dialog is built once and reused on every remove-account tap.
        removeAccountDialog = new ConfirmDialog(this)
                .setTitle(getString(R.string.remove_account))
                .setContent(getString(R.string.remove_account_hint))
                .setPositiveButton("确认", (dialog, button) -> {
                    // On success the presenter calls back logOutSuccess.
                    logOutPresenter.logOut();
                    dialog.dismiss();
                }).setCancelButton("取消", (dialog, button) -> {
                    dialog.dismiss();
                });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_new_set;
    }

    @Override
    protected boolean isBindEventBusHere() {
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

    public void refreshData() {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @OnClick({R.id.form_person_info, R.id.form_other_info, R.id.form_push_setting, R.id.form_update, R.id.form_remove_account})
    public void onClick(View v) {
        // Taps that isValidClick rejects are ignored, which filters rapid repeats.
        if (AntiShakeUtils.isValidClick(v)) {
            switch (v.getId()) {
                case R.id.form_person_info:
                    IntentUtil.intentToWebView(this, "个人信息收集清单", UrlCombineUtil.getPersonalInformationUrl(), true);
                    break;
                case R.id.form_other_info:
                    IntentUtil.intentToWebView(this, "三方信息清单", UrlCombineUtil.getThirdInformationUrl(), true);
                    break;
                case R.id.form_push_setting:
                    openNotificationSettingsForApp();
                    break;
                case R.id.form_update:
                    if (appVersionEntity == null) {
                        ToastUtils.show(getString(R.string.latest_version));
                    } else {
                        // Starts at 0 so an unparseable build string never counts as newer: a
                        // build of "abc" leaves 0 and shows the latest-version toast.
                        int localVersion = 0;
                        try {
                            localVersion = Integer.parseInt(appVersionEntity.getBuild());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The update dialog appears only for a strictly higher build: build "12"
                        // against versionCode 11 opens it, while "11" shows the toast.
                        if (localVersion > packageInfo.versionCode) {
                            DIA_UpdateVersionNew.showAppUpdateDialog(this, appVersionEntity, true);
                        } else {
                            ToastUtils.show(getString(R.string.latest_version));
                        }
                    }
                    break;
                case R.id.form_remove_account:
                    removeAccountDialog.show();
                    break;
            }
        }
    }

    private void openNotificationSettingsForApp() {
        Intent intent = new Intent();
        // 8.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, the public action constant opens this app's notification
            // page, identified by the package extra.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
        } else {
            // Older releases get the same action as a raw string, with "app_package" and "app_uid"
            // extras identifying the app.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getApplicationContext().getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }

        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (formPushSetting != null) {
            // Read on each resume so the row reflects any change the user just made in system
            // settings.
            boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
            formPushSetting.setRightText(isOpened?"已开启":"已关闭");
        }
    }

    @Override
    public void getAppVersion(AppVersionEntity versionEntity) {
        // Stored even when null, so the update row falls back to the latest-version toast.
        appVersionEntity = versionEntity;
        if (versionEntity != null) {
            int localVersion = 0;
            try {
                localVersion = Integer.parseInt(versionEntity.getBuild());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (localVersion > packageInfo.versionCode) {
                // The title switches to the server's version name only when its build is newer
                // than the installed one.
                formUpdate.setFormTitle(String.format(getString(R.string.version_info), StringUtil.getString(versionEntity.getVersion())));
            }
        }
    }

    @Override
    public void logOutSuccess() {
        // Clears login state in this order: the login flag, a stored preference, and the local
        // user rows; then it closes the open screens and opens login.
        MyApplication.isLogin = false;
        new AppSharedPreferences(this).putBoolean("DataBooleanBean", true);
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        // Every open activity is finished before login starts, so the login screen is what the
        // user sees next.
        MyApplication.finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // The push alias is removed last, after the screen switch has already been requested.
        JpushUtil.getJpushUtil().removeAlias();
    }
}
