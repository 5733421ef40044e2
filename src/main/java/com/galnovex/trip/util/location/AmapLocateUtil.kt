/*
 * Requests a single high-accuracy location fix with address data from the AMap SDK and hands it to
 * whichever listener called startLocation last. Construction declares privacy consent to the SDK,
 * builds the client, registers this object as its listener and applies the options. startLocation
 * then triggers a fix, and onLocationChanged splits the result into success and error callbacks. A
 * separate helper shows a dialog that sends the user to the system location settings.
 */
package com.galnovex.trip.util.location

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R
import com.galnovex.trip.widgets.dialog.ConfirmDialog

class AmapLocateUtil : AMapLocationListener {
    private val mLocationOption = AMapLocationClientOption()
    private var amapLocateListener: AmapLocateListener? = null
    private lateinit var mLocationClient: AMapLocationClient
    private var updatePrivacy = false

    @Volatile
    private var instance: AmapLocateUtil? = null

    /**
     * Returns this object and caches it in its own field, so each AmapLocateUtil instance has a
     * separate cache.
     */
    fun getInstance(): AmapLocateUtil = instance ?: synchronized(this) {
        instance ?: this.also { instance = it }
    }

    init {
        // Must run first because it creates mLocationClient, which is lateinit and is used on the
        // next line.
        updatePrivacy()
        //利用业务需求自行设置初始化属性参数
        mLocationClient.setLocationListener(this)
        //设置定位模式为高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // The client stops after one fix, so startLocation must be called again to get a fresh
        // position.
        mLocationOption.setOnceLocation(true)
        mLocationOption.isNeedAddress = true//是否返回逆地理地址信息
        mLocationOption.httpTimeOut = 8000//请求超时时间为8000ms
        mLocationClient.setLocationOption(mLocationOption)
    }

    private fun updatePrivacy() {
        if (!updatePrivacy) {
            AMapLocationClient.updatePrivacyShow(MyApplication.getContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(MyApplication.getContext(), true)
            mLocationClient = AMapLocationClient(MyApplication.getContext())
        }
    }

    private var openGpsDialog: ConfirmDialog? = null
    fun showLocationNotOpenedDialog(context: Context, type: String?) {
        // Null or any type other than car and hotel falls to the default message.
        val content = when (type) {
            "car" -> {
                ResourcesUtils.getString(R.string.open_gps_to_pick_you_up)
            }
            "hotel" -> {
                ResourcesUtils.getString(R.string.open_gps_to_get_recommend_hotel)
            }
            else -> {
                ResourcesUtils.getString(R.string.open_gps_default)
            }
        }
        // A dialog still on screen from an earlier call is dismissed so that two of them do not
        // stack.
        if (null != openGpsDialog && openGpsDialog!!.isShowing) {
            openGpsDialog?.dialog?.dismiss()
            openGpsDialog = null
        }

        openGpsDialog = ConfirmDialog(context)
            .setTitle(ResourcesUtils.getString(R.string.system_location_has_been_closed))
            .setContent(content)
            .cancelable(true).setPositiveButton("去开启") { di, i ->
                di.dismiss()
                val intent: Intent = Intent()
                // Takes the user to the system screen for turning location on.
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }.setCancelButton("取消") { di, i ->
                di.dismiss()
            }
        openGpsDialog?.show()
    }

    fun startLocation(amapLocateListener: AmapLocateListener) {
        // Replaces any earlier listener, so only the latest caller receives the result.
        this.amapLocateListener = amapLocateListener
        mLocationClient.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (null != aMapLocation) {
            // errorCode 0 reaches onLocationChanged. Failures are logged and passed to
            // onLocationError; null locations are dropped.
            if (aMapLocation.errorCode == 0) {
                amapLocateListener?.onLocationChanged(aMapLocation)
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Elog.e(
                    "AmapError", "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
                amapLocateListener?.onLocationError(aMapLocation)
            }
        }
    }

    /**
     * onLocationError has an empty default body, so implementers need to override only
     * onLocationChanged.
     */
    interface AmapLocateListener {
        fun onLocationChanged(aMapLocation: AMapLocation)

        fun onLocationError(aMapLocation: AMapLocation) {}
    }
}
