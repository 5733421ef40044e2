/*
 * Wraps runtime permission handling for one FragmentActivity: it checks grants, requests them
 * through PermissionX, shows an explanation dialog before a request and shows a go-to-settings
 * dialog after a denial. Each typed request method builds a title and body naming the app and
 * passes them into requestPermissionWithDialog. That method asks the system directly when
 * everything is already granted and otherwise shows the shared ConfirmDialog first. The user's
 * choice in that dialog decides whether the PermissionX request runs or the callback receives a
 * refusal.
 */
package com.galnovex.trip.util.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.Utils
import com.zendero.framework.library.utils.ktx.safeLet
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.widgets.dialog.ConfirmDialog

class PermissionUtil(private val mActivity: FragmentActivity) {

    /**
     * Prefix for the package URI that the app details settings screen expects.
     */
    private val URI_STRING = "package:"
    /**
     * Bound to mActivity at construction, so requests run in that activity's context.
     */
    private val mPermissionMediator: PermissionMediator = PermissionX.init(mActivity)
    /**
     * One dialog per instance, reused by every pre-request prompt, so the isShowing check applies
     * across all of them.
     */
    private val dialog: ConfirmDialog

    init {
        dialog = ConfirmDialog(mActivity)
    }

    /**
     * 动态权限申请
     */
    fun requestPermissions(permissions: Array<String>, requestCallback: RequestCallback? = null) {
        // The array is spread into the PermissionX vararg; results arrive through requestCallback,
        // which may be null.
        mPermissionMediator.permissions(*permissions)
            .request(requestCallback)
    }

    /**
     * 检查权限
     *
     * @return true，如果权限全授权；否则false
     */
    fun checkPermission(vararg permissions: String): Boolean {
        // Returns false at the first permission that is not granted; an empty argument list
        // returns true.
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    /**
     * 申请权限前请求弹框提示用户允许
     */
    private fun requestPermissionWithDialog(
        permissions: Array<String>,
        requestCallback: RequestCallback? = null,
        requestTitle: String? = null,
        requestContent: String? = null
    ) {
        Elog.e("requestPermissionWithDialog", *permissions)
        // When everything is already granted, the prompt is skipped and the request still runs, so
        // the callback fires.
        if (!checkPermission(*permissions)) {
            requestTitle.safeLet(requestContent) { title, content ->
                if (!dialog.getDialog()!!.isShowing) {
                    // Agree runs the PermissionX request; refuse reports onResult(false) with
                    // empty lists without asking the system. cancelable(false) leaves the user
                    // with one of these two choices.
                    dialog.setTitle(title)
                        .cancelable(false)
                        .setContent(content)
                        .setPositiveButton(
                            ResourcesUtils.getString(R.string.agree)
                        ) { di, i ->
                            requestPermissions(permissions, requestCallback)
                            di.dismiss()
                        }
                        .setCancelButton(
                            ResourcesUtils.getString(R.string.refuse)
                        ) { di, i ->
                            requestCallback?.onResult(false, arrayListOf(), arrayListOf())
                            di.dismiss()
                        }
                        .show()
                }
            }
        } else {
            //申请权限
            requestPermissions(permissions, requestCallback)
        }
    }

    /**
     * 消息通知权限申请弹窗
     */
    fun requestPermissionForNotification(
        requestCallback: RequestCallback
    ) {
        // Checks the app-wide notification switch rather than the runtime permission; when
        // notifications are on, nothing happens and requestCallback is not called.
        val enabled = NotificationManagerCompat.from(MyApplication.getInstance())
            .areNotificationsEnabled()
        if (!enabled) {
            val appName = Utils.getAppName(mActivity)
            requestPermissionWithDialog(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                requestCallback,
                "${appName}想要推送通知",
                "为了实现实时发送通知消息，请允许${appName}开启推送通知的权限。如拒绝，不会影响您使用其他功能"
            )
        }

    }

    /**
     * 定位权限申请弹窗
     */
    fun requestPermissionForLocation(useFor: String, requestCallback: RequestCallback) {
        val appName = Utils.getAppName(mActivity)
        // Both coarse and fine location must be granted for the prompt to be skipped.
        requestPermissionWithDialog(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            requestCallback,
            "${appName}想要获取您的位置",
            "为了实现${useFor}的功能，请允许${appName}获取您的位置。如拒绝，不会影响您使用其他功能"
        )
    }

    /**
     * 请求相机权限
     */
    fun requestPermissionForCamera(requestCallback: RequestCallback) {
        val appName = Utils.getAppName(mActivity)
        requestPermissionWithDialog(
            arrayOf(Manifest.permission.CAMERA),
            requestCallback,
            "${appName}想要访问您的相机",
            "为了实现扫码的功能，请允许${appName}访问您的相机。如拒绝，不会影响您使用其他功能"
        )
    }

    /**
     * 请求图片读取权限
     */
    fun requestPermissionForPhoto(requestCallback: RequestCallback) {
        val appName = Utils.getAppName(mActivity)
        requestPermissionWithDialog(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCallback,
            "${appName}想要访问您的照片",
            "为了实现修改头像的功能，请允许${appName}访问您的照片。如拒绝，不会影响您使用其他功能"
        )
    }

    /**
     * 请求手机状态权限
     */
    fun requestPermissionForPhoneState(requestCallback: RequestCallback? = null) {
        val appName = Utils.getAppName(mActivity)
        // Among the typed requests, only this one accepts a null callback, which is passed through
        // unchanged.
        requestPermissionWithDialog(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            requestCallback,
            "${appName}想要获取您的手机状态",
            "为了提高推送精度和改进用户体验，请允许${appName}获取您的手机状态。如拒绝，不会影响您使用其他功能"
        )
    }


    /**
     * 权限被拒绝
     */
    fun showPermissionDeniedDialog(permission: String? = null) {
        // The argument becomes the dialog body text, with a default message used when it is null.
        val permissionRequestDialog =
            ConfirmDialog(mActivity).setTitle("权限申请")
                .setContent(
                    permission
                        ?: ResourcesUtils.getString(R.string.permission_denied)
                )
                .setPositiveButton(
                    ResourcesUtils.getString(R.string.go_setting)
                ) { di, i ->
                    di.dismiss()
                    val uri = Uri.parse(URI_STRING + mActivity.packageName)
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        uri
                    )
                    // The settings screen is launched for result, so the activity's
                    // onActivityResult receives request code 108 when the user returns.
                    mActivity.startActivityForResult(
                        intent,
                        108
                    )
                }
                .setCancelButton("以后再说") { di, i ->
                    di.dismiss()
                }

        permissionRequestDialog.setCancelable(false)
        permissionRequestDialog.show()
    }

}
