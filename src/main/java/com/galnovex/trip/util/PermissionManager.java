/*
 * Central helper for runtime permissions and camera detection, kept as a process-wide singleton
 * that holds only an application context. Bulk requests go through PermissionGen with request code
 * 100. Single-permission checks either re-request the permission or show a dialog that leads, via
 * doWithRefusePermission, to the app's system settings page. checkPermission(String) and
 * checkContactsPermission combine checkSelfPermission with AppOps, so a permission that is granted
 * but has its op set to ignored still counts as missing. The camera methods scan the Camera API's
 * device list for a given facing.
 */
package com.galnovex.trip.util;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.dialog.DIA_Alert;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 请求权限管理类
 */
public class PermissionManager {
    /**
     * Lazily created by getInstance and shared for the life of the process.
     */
    private static PermissionManager permissionManager;

    public Context getContext() {
        return context;
    }

    /**
     * Application context taken from the first Activity passed to getInstance; used for the
     * package name and for system services.
     */
    private Context context;

    private final String per_sd_write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final String per_sd_read = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final String per_camera = Manifest.permission.CAMERA;
    private final String per_call = Manifest.permission.CALL_PHONE;
    private final String per_location = Manifest.permission.ACCESS_FINE_LOCATION;
    private final String per_contacts_read = Manifest.permission.READ_CONTACTS;
    private final String per_sms_receive = Manifest.permission.RECEIVE_SMS;
    private final String per_contacts_write = Manifest.permission.WRITE_CONTACTS;
    private final String per_write_settings = Manifest.permission.WRITE_SETTINGS;//查询系统相关信息 设置系统相关信息  增加安全设置
    private final String per_change_network_state = Manifest.permission.CHANGE_NETWORK_STATE;

    /**
     * Full set of ten permissions requested together by callPermissions.
     */
    private final String[] permissions = new String[]{
            per_location,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            per_camera,
            per_contacts_read,
            per_sms_receive,
            per_contacts_write,
            per_call, per_write_settings, per_change_network_state
    };
    //剔除拍照
    private final String[] permissions_without_camera = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            per_contacts_read,
            per_sms_receive,
            per_contacts_write
    };

    private PermissionManager(Activity context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the application context of the first call's Activity is kept, so no Activity is held;
     * getContext returns that application context.
     */
    public static PermissionManager getInstance(Activity context) {
        if (permissionManager == null) {
            synchronized (PermissionManager.class) {
                if (permissionManager == null) {
                    permissionManager = new PermissionManager(context);
                }
            }
        }
        return permissionManager;
    }

    /**
     * 检查需要的权限列表
     *
     * @param mActivity
     */
    public void callPermissions(Activity mActivity) {
        // All ten permissions share request code 100, the same code callPermissionsNew uses.
        PermissionGen.needPermission(mActivity,
                100,
                permissions);
    }

    /**
     * 检查需要的权限列表
     *
     * @param mActivity
     */
    public void callPermissionsNew(Activity mActivity) {
        // Requests only the five storage, contacts and SMS permissions; location, camera, calling,
        // settings and network-state are left out.
        PermissionGen.needPermission(mActivity,
                100,
                permissions_without_camera);
    }

    /**
     * 动态获取存储权限
     *
     * @param permissionFlag 权限标记，0 已获取，-1 没有获取
     * @param activity       Activity
     * @param per            权限标识，如：Manifest.permission.WRITE_EXTERNAL_STORAGE
     * @param requestCode    请求码
     * @param title          弹出请求权限的对话框的标题
     * @param hint           没有权限，进入设置，提示的toast
     */
    public void checkPermission(int permissionFlag, Activity activity, String per, int requestCode, String title, String hint) {

        // The rationale flag is true only after an earlier denial without "don't ask again". It is
        // false both on the first request and after a permanent denial, so both of those cases
        // land on the settings dialog.
        boolean noHintFlag = ActivityCompat.shouldShowRequestPermissionRationale(activity, per);
        // On API 23+ a granted flag does nothing; below 23 the dialog is shown whatever the flag
        // is.
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionFlag != PackageManager.PERMISSION_GRANTED) {
                if (noHintFlag) {
                    Elog.e("PermissionGen.needPermission");
                    PermissionGen.needPermission(activity, requestCode, per);
                } else {
                    showPerDialog(activity, title, hint);
                    Elog.e(" Build.VERSION.SDK_INT >= 23 showPerDialog");
                }
            }
        } else {
            Elog.e(" Build.VERSION.SDK_INT < 23 showPerDialog");
            showPerDialog(activity, title, hint);
        }
    }

    /**
     * Returns true when the permission is NOT usable. Null gives false, and below API 23 the
     * result is always true. Otherwise it is true unless both AppOps and checkSelfPermission allow
     * the permission.
     */
    public boolean checkPermission(String permission) {
        if (permission == null) {
            return false;
        }


        if (Build.VERSION.SDK_INT >= 23) {
            Context appContext = context;
            final AppOpsManager ops = (AppOpsManager) appContext.getSystemService(Context.APP_OPS_SERVICE);
            // Starts at 0, which is AppOpsManager.MODE_ALLOWED, so an unknown op or a failed
            // lookup falls through to checkSelfPermission.
            int mode = 0;
            // The AppOp matching the passed permission is checked. If that op is
            // MODE_IGNORED, the permission reports denied.
            if (Build.VERSION.SDK_INT >= 19) {
                // 查询该权限对应的 AppOps 状态
                String op = AppOpsManager.permissionToOp(permission);
                String packageName = context.getPackageName();
                if (!TextUtils.isEmpty(op)) {
                    try {
                        mode = ops.checkOp(op, Process.myUid(), packageName);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            // Example: CAMERA granted by the user but with its op set to ignored gives
            // PERMISSION_DENIED here, and the method returns true.
            int permissionCode = mode == AppOpsManager.MODE_IGNORED ? PackageManager.PERMISSION_DENIED : ContextCompat.checkSelfPermission(context, permission);
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else {
            return true;
        }

    }

    /**
     * 显示弹窗
     *
     * @param activity
     * @param title
     * @param hint
     */
    public void showPerDialog(Activity activity, String title, String hint) {
        // The confirm button label comes from R.string.go_setting; pressing it dismisses the
        // dialog, then shows the hint toast and opens settings.
        DIA_Alert.showDialog(activity, title, activity.getString(R.string.go_setting), (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            // The Activity is passed as the context that starts the settings screen.
            PermissionManager.getInstance(activity).doWithRefusePermission(activity, hint, false);
        });
    }

    //检查后置或者前置摄像头
    private boolean checkCameraFacing(int facing) {
        // Below Gingerbread the per-camera info API is unavailable, so no camera is reported.
        if (getSdkVersion() < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        }
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns at the first camera whose facing matches; zero cameras gives false.
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (facing == info.facing) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one back or front camera exists.
     */
    public boolean hasCamera() {
        return (hasBackFacingCamera() || hasFrontFacingCamera());
    }

    /**
     * 后置摄像头
     *
     * @return
     */
    public boolean hasBackFacingCamera() {
        // Same value as Camera.CameraInfo.CAMERA_FACING_BACK.
        final int CAMERA_FACING_BACK = 0;
        return checkCameraFacing(CAMERA_FACING_BACK);
    }

    /**
     * 前置摄像头
     *
     * @return
     */
    public boolean hasFrontFacingCamera() {
        // Same value as Camera.CameraInfo.CAMERA_FACING_FRONT.
        final int CAMERA_FACING_FRONT = 1;
        return checkCameraFacing(CAMERA_FACING_FRONT);
    }

    /**
     * 如果”拒绝“权限访问 可以跳转具体设置页面,手动设置
     */
    public void doWithRefusePermission(Context context, String toastStr, boolean isToSetting) {
        // The toast shows first. If the settings intent fails, the fallback starts from the
        // given context with FLAG_ACTIVITY_NEW_TASK, and a second failure propagates.
        ToastUtils.show(toastStr);
        try {
            // A non-Activity context without FLAG_ACTIVITY_NEW_TASK throws when starting this
            // intent, which sends control to the fallback intent that carries that flag.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(getAppDetailSettingIntent());
            e.printStackTrace();
        }
    }

    /**
     * 打开【应用详情界面】
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 9 and above this first branch is taken, using the stored application context's
        // package name.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            // Older releases are reached through an explicit settings component and a package-name
            // extra.
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }


    /**
     * Returns true when contacts can really be read. Below API 23 it always returns true.
     * Otherwise checkSelfPermission must grant READ_CONTACTS and the AppOps read-contacts op must
     * not be ignored.
     */
    public boolean checkContactsPermission(Context mContext) {
        if (getSdkVersion() >= Build.VERSION_CODES.M) {
            int i = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS);
            Elog.e("permission", i);
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                AppOpsManager appOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
                // The uid comes from MyApplication.getMyUid rather than Process.myUid as in
                // checkPermission(String).
                int checkOp = appOpsManager.checkOp(AppOpsManager.OPSTR_READ_CONTACTS, MyApplication.getMyUid(), mContext.getPackageName());
                Elog.e("permission", "checkOp ===> " + checkOp);
                return checkOp != AppOpsManager.MODE_IGNORED;
            }
        } else {
            return true;
        }
    }
}
