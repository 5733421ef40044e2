/*
 * Downloads an update APK with FileDownloader into the app's external downloads folder. Progress
 * is shown in a status-bar notification and also passed to an optional listener on the activity's
 * main thread. downloadAPKFile stores the target path in downloadFileUri, which the inner
 * NotificationListener reads in completed() to call openAPKFile. openAPKFile launches the system
 * installer only when the APK's package name and signature set match the running app, and it
 * reports each step and failure through DataEmbeddingUtil.
 */
package com.galnovex.trip.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadFileUtil {

    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * This MIME type makes ACTION_VIEW resolve to the system package installer.
     */
    private final String MIMETYPE = "application/vnd.android.package-archive";//下载文件的类型
    private Activity mContext;
    private DownloadProgressLisener progressLisener;
    private BroadcastReceiver receiver;

    /**
     * Id returned when the task starts; reset to 0 when its notification is destroyed.
     */
    private long downloadId;
    /**
     * 下载的APK文件
     */
    private String downloadFileUri;

    public String getDownloadFileUri() {
        return downloadFileUri;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public DownloadFileUtil(Activity context) {
        this.mContext = context;
    }

    /**
     * Optional; when set, it receives whole-percent progress on the activity's main thread.
     */
    public void setProgressLisener(DownloadProgressLisener listener) {
        progressLisener = listener;
    }

    /**
     * 调用系统安装程序安装apk
     */
    public void openAPKFile(Activity context, String downloadFile) {
        // Records the path as an update event before any check, so each install attempt is
        // counted; a null path sends an empty message.
        DataEmbeddingUtil.dataEmbeddingAPPUpdate(downloadFile);
        if (downloadFile != null) {
            try {
                // Stops before the installer is launched when the archive's package name or
                // signatures differ from the running app.
                if (!isSignedAsInstalledApp(context, downloadFile)) {
                    DataEmbeddingUtil.dataEmbeddingAPPUpdate("apk signature mismatch");
                    ToastUtils.show(R.string.download_hint);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File apkfile = new File(downloadFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkfile);
                    intent.setDataAndType(contentUri, MIMETYPE);

                } else {
                    intent.setDataAndType(Uri.fromFile(apkfile), MIMETYPE);
                }
                context.startActivity(intent);
            } catch (Throwable e) {
                // Any failure, such as an unmatched FileProvider authority or no activity for the
                // intent, is reported and shown as a toast instead of crashing.
                e.printStackTrace();
                DataEmbeddingUtil.dataEmbeddingAPPUpdate(e.toString());
                ToastUtils.show(R.string.download_hint);
            }
        }
    }

    /**
     * Returns true only when the archive parses, both sides have signatures, the package names
     * match and the signature sets are equal; a missing installed package also yields false.
     */
    private static boolean isSignedAsInstalledApp(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Comparing as sets ignores order and duplicates, e.g. signatures [A, B] and [B, A]
            // match.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @param downloadUrl  下载文件的Url地址
     * @param mVersionName 远端版本号
     * @return 下载任务id
     */
    public long downloadAPKFile(String downloadUrl, String mVersionName) {
        //取sd卡路径
        String dirPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // Name is the app name, "v" and the remote version, e.g. version 2.1.0 gives "<app
        // downloads dir>/<app name>v2.1.0.apk". The same version always maps to the same path.
        downloadFileUri = dirPath + "/" + mContext.getString(R.string.app_name) + "v" + mVersionName + ".apk";

        FileDownloadNotificationHelper<NotificationItem> notificationHelper = new FileDownloadNotificationHelper<>();

        // The listener is an inner class, so its callbacks read and write this instance's
        // downloadId, downloadFileUri and progressLisener.
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl)
                .setPath(downloadFileUri)
                .setListener(new NotificationListener(notificationHelper));

        downloadId = task.start();

        return downloadId;
    }

    /**
     * 更新ui线程进度条
     */
    public interface DownloadProgressLisener {

        public void onProgressChanged(int progress);
    }

    private class NotificationListener extends FileDownloadNotificationListener {
        private final String TAG = NotificationListener.class.getName();

        public NotificationListener(FileDownloadNotificationHelper helper) {
            super(helper);
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // The description is empty, so the texts built in show() begin with a space, e.g. "
            // 下载中".
            return new NotificationItem(task.getId(), mContext.getString(R.string.app_name), "");
        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            super.destroyNotification(task);
            downloadId = 0;
        }

        @Override
        public void showProgress(BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            super.showProgress(task, soFarBytes, totalBytes);

            // Float division before rounding keeps the fraction: 512 of 2048 bytes gives 0.25 and
            // progress 25.
            float rate = (float) soFarBytes / (float) totalBytes;
            final int progress = Math.round(rate * 100);
            Elog.e("progress" + progress);
            if (progressLisener != null) {
                // runOnUiThread delivers the value on the activity's main thread, whichever thread
                // raised the callback, so the listener may touch views.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressLisener.onProgressChanged(progress);
                    }
                });
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);

            task.getPath();
            // Sends a final 100 because the last progress callback need not have reached the full
            // size.
            if (progressLisener != null) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressLisener.onProgressChanged(100);
                    }
                });
            }

            // Uses the stored downloadFileUri, the path this task was created with.
            openAPKFile(mContext, downloadFileUri);
        }
    }

    /**
     * Notification for one download; show() rebuilds its text and bar on each callback and posts
     * it under the task id, so each update replaces the same notification.
     */
    public static class NotificationItem extends BaseNotificationItem {
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;

        private NotificationItem(int id, String title, String desc) {
            super(id, title, desc);

            // getActivities shows the last intent, with the launcher-style MainActivity intent
            // below it in the back stack.
            Intent[] intents = new Intent[2];
            intents[0] = Intent.makeMainActivity(new ComponentName(FileDownloadHelper.getAppContext(), MainActivity.class));
            intents[1] = new Intent(FileDownloadHelper.getAppContext(), MainActivity.class);

            // Android 12 and later require a mutability flag, here FLAG_IMMUTABLE;
            // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0.
            this.pendingIntent = PendingIntent.getActivities(FileDownloadHelper.getAppContext(), 0, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Channels exist only from Android O, and the builder below must use this same
            // "download" id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getManager().createNotificationChannel(new NotificationChannel("download", FileDownloadHelper.getAppContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            this.builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), "download");


            // Ongoing keeps the user from swiping the notification away, and low importance with
            // minimum priority keeps it quiet.
            this.builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentTitle(getTitle())
                    .setContentText(desc)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_logo);
        }

        @Override
        public void show(boolean statusChanged, int status, boolean isShowProgress) {
            String desc = getDesc();
            switch (status) {
                case FileDownloadStatus.pending:
                    desc += " 准备下载";
                    break;
                case FileDownloadStatus.started:
                    desc += " 正在下载";
                    break;
                case FileDownloadStatus.progress:
                    desc += " 下载中";
                    break;
                case FileDownloadStatus.retry:
                    desc += " 重新下载";
                    break;
                case FileDownloadStatus.error:
                    desc += " error";
                    break;
                case FileDownloadStatus.paused:
                    desc += " 下载终止";
                    break;
                case FileDownloadStatus.completed:
                    desc += " 下载完成";
                    break;
                case FileDownloadStatus.warn:
                    desc += " warn";
                    break;
            }

            builder.setContentTitle(getTitle()).setContentText(desc);

            if (statusChanged) {
                // The ticker is set only when the status itself changed, not on plain progress
                // updates.
                builder.setTicker(desc);
            }

            // The third argument means indeterminate, so without progress data the bar animates
            // instead of showing getSofar out of getTotal.
            builder.setProgress(getTotal(), getSofar(), !isShowProgress);

            getManager().notify(getId(), builder.build());
        }
    }
}
