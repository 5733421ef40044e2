/*
 * Wraps Android runtime permission checks and requests around one host activity. The check methods
 * (checkPermission, getDeniedPermission) store the chosen request code in mTagCode. The
 * show...Dialog methods then either start the feature at once when everything is granted, or show
 * a ConfirmDialog whose agree button calls requestPermission, which reuses that stored code. The
 * activity's permission result can be passed to requestPermissionResult, which points the user to
 * the app's system settings page when a denied permission can no longer be asked for. A
 * PermissionX mediator created in the constructor serves only the callback-based checkPermission
 * overload.
 */
package com.galnovex.trip.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.Utils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.galnovex.trip.R;
import com.galnovex.trip.util.SystemUtils;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Describe: 权限申请的帮助类
 */
public class PermissionUtils {
    /**
     * 全部所需权限的请求
     */
    public static final int REQUEST_ALL_NEED_PERMISSION = 200;
    /**
     * 定位权限申请
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATE = 100;
    /**
     * 照相权限申请
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 101;

    /**
     * 相册权限申请
     */
    public static final int MY_PERMISSIONS_REQUEST_SDCARD = 102;
    /**
     * 相机权限的判定
     */
    public static final int REQUEST_CAMERA_PERMISSION = 103;
    /**
     * 相册权限的判定
     */
    public static final int REQUEST_PHOTO_PERMISSION = 104;
    /**
     * QQ分享权限的判定
     */
    public static final int REQUEST_QQ_SHARE_PERMISSION = 105;

    /**
     * 联系人权限的判定
     */
    public static final int REQUEST_CONTACTS_PERMISSION = 106;

    /**
     * 手机状态权限的请求
     */
    public static final int REQUEST_READ_PHONE_STATE = 107;

    /**
     * 拨打电话权限的请求
     */
    public static final int REQUEST_CALL_PHONE = 107;
    /**
     * 跳转到应用详情权限的页面的时候，返回的判定
     */
    public static final int REQUEST_APP_SETTING = 108;

    /**
     * 根据包名得到到权限设置页面的交互的规定
     */
    private static final String URI_STRING = "package:";

    /**
     * Bound to the activity in the constructor and read only by the RequestCallback overload of
     * checkPermission.
     */
    private PermissionMediator permissionMediator;

    /**
     * Replaced on every getDeniedPermission call, so it only ever holds the denied permissions of
     * the latest call.
     */
    private ArrayList<String> permissionList = new ArrayList<>();

    /**
     * Shared between checking and requesting: the check methods write it and requestPermission
     * sends it later, so a check must come first or the request goes out with the int default 0.
     */
    public int mTagCode;

    private Activity mContext;

    /**
     * Reset to an empty buffer by each array checkPermission call; nothing in this class appends
     * to it.
     */
    public StringBuffer stringNotes;

    public PermissionUtils(FragmentActivity context) {
        this.mContext = context;
        permissionMediator = PermissionX.init(context);
    }

    /**
     * Uses mTagCode as the request code, so the activity's onRequestPermissionsResult receives
     * whatever code the most recent check stored.
     */
    public void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(mContext, permissions, mTagCode);
    }

    /**
     * Description: 检查权限有没有授予
     *
     * @return true 已经拥有权限. <br>
     * false 没有权限被授予，需要时自动request.
     */
    public boolean checkPermission(String[] permissions, int tageCode, boolean wheatherToRequest) {
        stringNotes = new StringBuffer();
        mTagCode = tageCode;
        // Example: CAMERA granted and WRITE_EXTERNAL_STORAGE denied gives a one-element array
        // holding only the storage permission, so the method returns false. An empty input array
        // gives an empty result and a true return.
        String[] deniedPermissons = getDeniedPermission(permissions);
        if (deniedPermissons.length == 0) {
            return true;
        } else {
            // 弹出在manifest-anroind中赋予过的
            if (wheatherToRequest && permissions.length > 0) {
                // The full input array is requested, not only deniedPermissons, and only when the
                // caller asked for a request.
                ActivityCompat.requestPermissions(mContext, permissions, tageCode);
            }
            return false;
        }

    }

    /**
     * Returns without touching requestCallback when nothing is denied, so the callback only runs
     * when a request is actually made.
     */
    public void checkPermission(String[] permissions, RequestCallback requestCallback, boolean wheatherToRequest) {
        // A PermissionX request builder is created here only to read its denied set; a second
        // builder is built below for the real request.
        Set<String> deniedPermissions = permissionMediator.permissions(permissions).deniedPermissions;
        if (deniedPermissions.size() == 0) {
            return;
        } else {
            // 弹出在manifest-anroind中赋予过的
            if (wheatherToRequest) {
                permissionMediator.permissions(permissions).request(requestCallback);
            }
        }

    }

    /**
     * 获取全部的权限：permissions
     * 处理策略：
     * 根据返回的权限数组，查找出所有的没被授权的权限
     * 返回没有授权的集合
     */
    public String[] getDeniedPermission(String[] permissions) {
        permissionList = new ArrayList<>();
        int grantResult;
        for (String permission : permissions) {
            // Checked against the stored activity, one permission at a time, keeping the input
            // order in the result.
            grantResult = ContextCompat.checkSelfPermission(mContext, permission);
            // 判断此权限是否被允许,回调的结果见PackageManager
            if (isRefuse(grantResult)) {
                // 未授权的权限
                permissionList.add(permission);
            }
        }
        // Passing a zero-length array lets toArray allocate a String array of the exact size.
        return permissionList.toArray(new String[0]);
    }

    /**
     * 判断权限状态是否为未允许
     * <p>
     * PackageManager.PERMISSION_DENIED             未允许
     * PackageManager.PERMISSION_GRANTED          允许
     */
    public boolean isRefuse(int permission) {
        // 只有当权限类型是PERMISSION_DENIED权限不可用,需要进一步弹出给用户说明
        return permission == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断某项权限是否授权<br/>
     * 在进行对应的操作前检测是否已经有了对应权限
     * <p>
     * Description:
     *
     * @param permission 权限字符串，在PackageManager中的字符串
     * @return true 有对应的权限
     * false 没有对应的权限
     */
    public boolean checkPermission(String permission, int tagCode) {
        // Stores the code even though this overload never requests, so a later requestPermission
        // from the camera dialog is sent with REQUEST_CAMERA_PERMISSION.
        mTagCode = tagCode;
        boolean granted = ActivityCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
        return granted;
    }

    /**
     * 被拒绝的权限，然后又不再申请的对话框
     */
    public void showPermissionDeniedDialog() {
        // The dialog offers two ways out: opening this app's details page in system settings, or
        // dismissing with no further action.
        ConfirmDialog permissionRequestDealDialog = new ConfirmDialog(mContext)
                .setTitle("权限申请")
                .setContent(mContext.getResources().getString(R.string.permission_denied))
                .setPositiveButton(mContext.getResources().getString(R.string.go_setting), (dialog, which) -> {
                    dialog.dismiss();
                    // URI_STRING plus the package name forms the package URI that the app details
                    // settings screen is opened with.
                    Uri uri = Uri.parse(URI_STRING + mContext.getPackageName());
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    // Started for a result with REQUEST_APP_SETTING, so the activity can tell when
                    // the user comes back from settings.
                    mContext.startActivityForResult(intent, REQUEST_APP_SETTING);
                })
                .setCancelButton("以后再说", (dialog, which) -> {
                    dialog.dismiss();
                });
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be chosen.
        permissionRequestDealDialog.setCancelable(false);
        permissionRequestDealDialog.show();
    }

    public void showPhoneStateRequestDialog() {
        String[] locationPermissions = {Manifest.permission.READ_PHONE_STATE};
        if (!checkPermission(locationPermissions, 107, false)) {
            final String appName = Utils.getAppName(mContext);
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog
                    .setTitle(appName + "想要获取您的手机状态")
                    .setContent("为了提高推送精度和改进用户体验，请允许" + appName + "获取您的手机状态。如拒绝，不会影响您使用其他功能")
                    .setPositiveButton(ResourcesUtils.getString(R.string.agree), (dialog, which) -> {
                        requestPermission(locationPermissions);
                        dialog.dismiss();
                    })
                    .setCancelButton(ResourcesUtils.getString(R.string.refuse), (dialog, which) -> {
                        dialog.dismiss();

                    })
                    .show();

        }
    }

    /**
     * 相机的request请求
     */
    public void showCameraRequestDialog() {
        // Single-permission overload: it checks without requesting and stores
        // REQUEST_CAMERA_PERMISSION for the agree button's request.
        if (!checkPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
            //摄像头权限
            final String appName = Utils.getAppName(mContext);
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog
                    .setTitle(appName + "想要访问您的相机")
                    .setContent("为了实现扫码的功能，请允许" + appName + "访问您的相机。如拒绝，不会影响您使用其他功能")
                    .setPositiveButton(ResourcesUtils.getString(R.string.agree), (dialog, which) -> {
                        requestPermission(new String[]{Manifest.permission.CAMERA});
                        dialog.dismiss();
                    })
                    .setCancelButton(ResourcesUtils.getString(R.string.refuse), (dialog, which) -> {
                        dialog.dismiss();

                    })
                    .show();
        } else {
            // Already granted, so the scanner screen opens directly with no dialog.
            Intent intent = new Intent(mContext, CaptureActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 相机和相册的request请求
     */
    public void showTakePhoneRequestDialog(SystemUtils systemUtils) {
        String[] takePhone = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both permissions must be granted. If either is denied the dialog appears, and agreeing
        // requests both again under REQUEST_CAMERA_PERMISSION.
        if (!checkPermission(takePhone, REQUEST_CAMERA_PERMISSION, false)) {
            final String appName = Utils.getAppName(mContext);
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog
                    .setTitle(appName + "想要访问您的相机和相册")
                    .setContent("为了实现拍摄头像的功能，请允许" + appName + "访问您的相机和相册。如拒绝，不会影响您使用其他功能")
                    .setPositiveButton(ResourcesUtils.getString(R.string.agree), (dialog, which) -> {
                        requestPermission(takePhone);
                        dialog.dismiss();
                    })
                    .setCancelButton(ResourcesUtils.getString(R.string.refuse), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();

        } else {
            // Reached only when camera and storage are both granted.
            systemUtils.takePhoto();
        }
    }
    /**
     * 相册的request请求
     */
    public void showGalleryRequestDialog(SystemUtils systemUtils) {
        String[] takePhone = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Read and write storage are checked together under REQUEST_PHOTO_PERMISSION; if either is
        // denied the explanation dialog is shown instead of the gallery.
        if (!checkPermission(takePhone, REQUEST_PHOTO_PERMISSION, false)) {
            final String appName = Utils.getAppName(mContext);
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog
                    .setTitle(appName + "想要访问您的相册")
                    .setContent("为了实现修改头像的功能，请允许" + appName + "访问您的相册。如拒绝，不会影响您使用其他功能")
                    .setPositiveButton(ResourcesUtils.getString(R.string.agree), (dialog, which) -> {
                        requestPermission(takePhone);
                        dialog.dismiss();
                    })
                    .setCancelButton(ResourcesUtils.getString(R.string.refuse), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();

        } else {
            systemUtils.fromGallery();
        }
    }


    /**
     * 定位的request请求
     */
    public void showLocationRequestDialog() {
        String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // 100 is the value of MY_PERMISSIONS_REQUEST_LOCATE. Both location permissions must be
        // granted; if they are, the method does nothing.
        if (!checkPermission(locationPermissions, 100, false)) {
            final String appName = Utils.getAppName(mContext);
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog
                    .setTitle(appName + "想要获取您的位置")
                    .setContent("为了实现企业用车的功能，请允许" + appName + "获取您的位置。如拒绝，不会影响您使用其他功能")
                    .setPositiveButton(ResourcesUtils.getString(R.string.agree), (dialog, which) -> {
                        requestPermission(locationPermissions);
                        dialog.dismiss();
                    })
                    .setCancelButton(ResourcesUtils.getString(R.string.refuse), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();

        }
    }


    /**
     * 处理权限请求结果，包括 grantResults==-1 的情形
     *
     * @return 是否全部授权
     */
    public boolean requestPermissionResult(String[] permissions, int[] grantResults) {
        // Starts true, so an empty grantResults array returns true and shows no dialog.
        boolean isAllGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                // 应该显示一个dialog 提示用户去 设置中开启 权限
                //表示请求权限后，用户选择了不在询问，重新请求仍然不起作用了
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                        permissions[i])) {
                    showPermissionDeniedDialog();
                }
            }
        }
        return isAllGranted;
    }

    /**
     * Shows title as a toast, then opens this app's details page in system settings. If starting
     * that fails, it retries with the intent from getAppDetailSettingIntent.
     */
    public void doWithRefusePermission(Context context, String title, boolean finish) {
        ToastUtils.show(title);
        try {

            Intent localIntent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package",
                    context.getPackageName(), null));
            context.startActivity(localIntent);
        } catch (Exception e) {
            // The fallback start is outside the try, so a failure here reaches the caller.
            context.startActivity(getAppDetailSettingIntent());
            e.printStackTrace();
        }

    }

    /**
     * Picks the intent by SDK_INT. Version 9 and up use the app details settings action with a
     * package URI. Version 8 and below target the installed-app-details settings class and pass
     * the package name as an extra.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
        // activity, as doWithRefusePermission allows.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        return localIntent;
    }
}
