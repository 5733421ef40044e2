/*
 * Prompts for an app update and drives the download from the prompt. showAppUpdateDialog compares
 * the server version with the installed one. Only when the server is newer does it fill in the
 * notes and buttons and decide whether to show the dialog, using the force flag and a countdown in
 * shared preferences. The update button checks storage permission, then starts a DownloadFileUtil
 * download. The download's progress callback rewrites the button text and, at 100, turns it into
 * an install button.
 */
package com.galnovex.trip.widgets.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.manager.ActivityTaskManager;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.util.CompareVersionUtil;
import com.galnovex.trip.util.DownloadFileUtil;
import com.galnovex.trip.util.IntentUtil;
import com.galnovex.trip.util.PermissionManager;
import com.galnovex.trip.util.RequestManager;

public class DIA_UpdateVersionNew extends DIA_Base implements DialogInterface.OnKeyListener {
    @BindView(R.id.btn_update)
    RadioButton confirm_btn;
    @BindView(R.id.btn_temporarily_not_update)
    TextView cancel_btn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.et_update_guidelines)
    TextView updateGuide;

    /**
     * Set by the one-argument setPositiveButton; it is still null when inItUI applies it during
     * construction.
     */
    private volatile String confirm_btnText;

    public DIA_UpdateVersionNew(Context context) {
        super(context);
        inItUI();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version;
    }

    /**
     * Replaces both label and handler; a null listener leaves the button with no handler, as the
     * progress callback uses it.
     */
    public void setPositiveButton(String confirmBtnText, View.OnClickListener onClickListener) {
        confirm_btn.setText(confirmBtnText);
        confirm_btn.invalidate();
        Elog.e(confirmBtnText);
        confirm_btn.setOnClickListener(onClickListener);
    }

    public void setPositiveButton(String confirmBtnText) {
        this.confirm_btnText = confirmBtnText;
        confirm_btn.setText(this.confirm_btnText);
        Elog.e(confirmBtnText);
    }


    public void showProgressBar(boolean weatherShow) {
        if (weatherShow)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    public void setNegativeButton(String cancelBtnText, View.OnClickListener onClickListener) {
        cancel_btn.setText(cancelBtnText);
        cancel_btn.setOnClickListener(onClickListener);
    }

    /**
     * Checked and clickable state both follow the one flag.
     */
    public void setPositiveButtonClickable(boolean clickAble0) {
        confirm_btn.setChecked(clickAble0);
        confirm_btn.setClickable(clickAble0);
    }

    private boolean forceUpdate;

    /**
     * This only hides the cancel button; passing false does not show it again. onKey also reads
     * the flag.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        if (forceUpdate)
            cancel_btn.setVisibility(View.GONE);
    }

    public void setContentText(String contentText) {
        updateGuide.setText(contentText);
    }

    private void inItUI() {
        confirm_btn.setText(confirm_btnText);
        // Calling getDialog here applies the window setup and registers this object as key
        // listener, once, at construction.
        getDialog().setOnKeyListener(this);
    }

    @Override
    public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Integer division comes first, so a 1080-pixel screen gives 108 * 9 = 972, and so does
        // 1085.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 10 * 9;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Cancel is disabled, so the back key does not close the dialog by itself; onKey decides
        // what back does.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first event of a held key. A forced update closes
        // every activity and exits the process. Returning false in every case leaves the event
        // unreported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (forceUpdate) {
                ActivityTaskManager.getInstance().closeAllActivity();
                System.exit(0);
            } else {
                dialog.dismiss();
            }
        }
        return false;
    }

    public static BroadcastReceiver showAppUpdateDialog(final Context mContext, final AppVersionEntity appVersionEntity, boolean isJustShow) {
        // These casts require mContext to be an Activity.
        final DownloadFileUtil downloadFileUtil = new DownloadFileUtil((Activity) mContext);

        final DIA_UpdateVersionNew dia_updateVersionNew = new DIA_UpdateVersionNew(mContext);
        final AppSharedPreferences preferences = new AppSharedPreferences(mContext);
        PackageInfo packageInfo = new IntentUtil().getPackInfor(mContext);


        if (appVersionEntity != null) {
            final String remoteVersion = appVersionEntity.getVersion();
            // A coerce value of 0 marks the update as forced.
            final boolean forceUpdate = appVersionEntity.getCoerce() == 0;
            String content = StringUtil.getString(appVersionEntity.getContent_cn());
            // The link is the request base URL with the entity's url appended.
            final String downloadUrl = StringUtil.getString(RequestManager.getInstance().getBASE_URL() + appVersionEntity.getUrl());

            // Counts the prompts still to skip; the "not now" button resets it to 5.
            int aletUserCount = preferences.getInt("alert_user_update");

            int i = CompareVersionUtil.compareVersion(remoteVersion, packageInfo.versionName);
            if (i == 1) {  // 服务器版本高于本地版本
                // Turns each literal "/n" in the notes into a real line break.
                content = content.replaceAll("/n", "\n");
                dia_updateVersionNew.setForceUpdate(forceUpdate);
                dia_updateVersionNew.setContentText(content);
                dia_updateVersionNew.setPositiveButton(mContext.getString(R.string.update_at_once), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Any result other than 0 (granted) goes to the permission request and
                        // returns without downloading, so the user must tap again after granting.
                        if (permission != 0) {
                            String titleSD = mContext.getString(R.string.sd_permission_refused);
                            String hintSD = mContext.getString(R.string.sdcard_refused);
                            PermissionManager.getInstance((Activity) mContext).checkPermission(permission, (Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 10002, titleSD, hintSD);
                            return;
                        }
                        dia_updateVersionNew.showProgressBar(true);
                        downloadFileUtil.downloadAPKFile(downloadUrl, remoteVersion);
                        ToastUtils.show(R.string.updating_now);
                        dia_updateVersionNew.setPositiveButtonClickable(false);
                        // A forced update keeps the dialog open to show progress and the install
                        // button; otherwise it is dismissed once the download starts.
                        if (!forceUpdate)
                            dia_updateVersionNew.getDialog().dismiss();
                    }
                });
                dia_updateVersionNew.setNegativeButton(mContext.getString(R.string.temporarily_not_update), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dia_updateVersionNew.getDialog().dismiss();
                        preferences.putInt("alert_user_update", 5);
                    }
                });
                // isJustShow always shows the dialog. Otherwise a forced update or a count of 0
                // shows it, and any other count is decremented and stored. After "not now" sets 5,
                // the next five calls store 4, 3, 2, 1, 0 without showing, and the sixth shows it.
                if (isJustShow) {
                    dia_updateVersionNew.getDialog().show();
                } else {
                    if (forceUpdate || aletUserCount == 0) {
                        dia_updateVersionNew.getDialog().show();
                    } else {
                        aletUserCount--;
                        preferences.putInt("alert_user_update", aletUserCount);
                    }
                }
            }

            // Registered whenever the entity is non-null, even when no newer version was found.
            // Progress above 100 is clamped to 100. Below 100, each call relabels the button with
            // no handler and keeps it disabled.
            downloadFileUtil.setProgressLisener(new DownloadFileUtil.DownloadProgressLisener() {
                @Override
                public void onProgressChanged(int progress) {
                    if (progress > 100)
                        progress = 100;
                    dia_updateVersionNew.setPositiveButton(mContext.getString(R.string.updating) + progress + "%", null);
                    dia_updateVersionNew.setPositiveButtonClickable(false);
                    // At 100 the bar is hidden and the button is re-enabled as an install button
                    // that opens the downloaded file.
                    if (progress == 100) {
                        dia_updateVersionNew.showProgressBar(false);
                        dia_updateVersionNew.setPositiveButtonClickable(true);
                        dia_updateVersionNew.setPositiveButton(mContext.getString(R.string.installation), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downloadFileUtil.openAPKFile((Activity) mContext, downloadFileUtil.getDownloadFileUri());
                            }
                        });
                    }
                }
            });
        }
        // Returned even when appVersionEntity is null, so the caller always gets the download
        // receiver.
        return downloadFileUtil.getReceiver();
    }

}
