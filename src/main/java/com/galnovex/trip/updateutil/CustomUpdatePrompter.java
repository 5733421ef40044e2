/*
 * Replaces the update library's prompt with an AlertDialog that asks whether to upgrade, then runs
 * the download through the supplied IUpdateProxy. Download callbacks drive a horizontal progress
 * dialog, which is closed on completion or on error. When the download completes, the code looks
 * for the package in the external storage root under the downloaded file's name. If the file is
 * there, it launches the system installer on it, using a FileProvider URI from Android N on.
 */
package com.galnovex.trip.updateutil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * 自定义更新提示器
 */
public class CustomUpdatePrompter implements IUpdatePrompter {

    /**
     * Used both to build the AppCompat AlertDialog and to start the installer, so it must be a
     * context that can host that dialog.
     */
    private Context mContext;


    public CustomUpdatePrompter(Context context) {
        this.mContext = context;
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        // The PromptEntity is not read, so the dialog's look is fixed by showUpdatePrompt.
        showUpdatePrompt(updateEntity, updateProxy);

    }

    /**
     * 显示展示版本信息提示
     */
    private void showUpdatePrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity);

        new AlertDialog.Builder(mContext)
                .setTitle(String.format("是否升级到v%s版本？", updateEntity.getVersionName()))
                .setMessage(updateInfo)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download starts only from the positive button. The negative button
                        // just closes the dialog, and setCancelable(false) stops the back key and
                        // outside taps from dismissing it without a choice.
                        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                            @Override
                            public void onStart() {
                                HProgressDialogUtils.showHorizontalProgressDialog(mContext, "下载进度", true);
                            }

                            @Override
                            public void onProgress(float progress, long total) {
                                // Progress is treated as a fraction, so 0.456 becomes 45.6 and
                                // rounds to 46.
                                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                            }

                            @Override
                            public boolean onCompleted(File file) {
                                ToastUtils.show("若自动安装失败，请前往资源管理器手动安装！");

                                HProgressDialogUtils.cancel();
                                // The path is rebuilt from the external storage root and the file
                                // name rather than taken from the file's own location. The
                                // installer therefore finds the package only when it was saved
                                // directly in that root.
                                String path = Environment.getExternalStorageDirectory() + "/" + file.getName();
                                //调用系统安装器安装apk
                                File apkFile = new File(path);
                                if (apkFile.exists() == false) {
                                    ToastUtils.show( "安装包文件不存在");
                                } else {
                                    Intent it = new Intent(Intent.ACTION_VIEW);
                                    // Starting an activity from a context that is not an activity
                                    // requires a new task, and mContext may be any Context.
                                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apkFile);
                                        it.setDataAndType(uri, "application/vnd.android.package-archive");
                                    } else {
                                        it.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                                    }
                                    mContext.startActivity(it);
                                }
                                // Returns true on both branches, including when the file is
                                // missing.
                                return true;
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Closes the progress dialog, then shows the error message as a
                                // toast.
                                HProgressDialogUtils.cancel();
                                ToastUtils.show("下载失败：" + throwable.getMessage());
                            }

                        });
                    }
                })
                .setNegativeButton("暂不升级", null)
                .setCancelable(false)
                .create().show();
    }
}
