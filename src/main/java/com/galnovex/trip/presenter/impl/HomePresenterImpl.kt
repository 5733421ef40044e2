/*
 * Drives the home screen by requesting a random shop window and a hotel list from the server, then
 * showing the results or an error toast on IHomeView. Location goes through LocationUtils.
 * requestLocation asks for permission after a short delay, and once LocationUtils reports
 * coordinates through onGetLocation, the hotel list and car rule requests are sent with them. When
 * permission is denied or location cannot start, the hotel list is requested without coordinates.
 * The locationUtils and locationGranted fields carry state between requestLocation, onResume and
 * later calls.
 */
package com.galnovex.trip.presenter.impl

import android.content.Context
import android.location.Address
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.base.BasePresenterImpl
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.utils.HhtLog
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.utils.ktx.safeLet
import com.zendero.framework.library.utils.rx.RxUtils
import com.galnovex.trip.R
import com.galnovex.trip.entity.homemodule.CarRuleEntity
import com.galnovex.trip.entity.homemodule.RandomWindowEntity
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity
import com.galnovex.trip.presenter.IHomePresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.location.LocationUtils
import com.galnovex.trip.util.permission.PermissionUtil
import com.galnovex.trip.view.IHomeView
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class HomePresenterImpl(private val iView: IHomeView) : BasePresenterImpl(), IHomePresenter,
        LocationUtils.AddressCallback {

    /**
     * 位置
     */
    var locationUtils: LocationUtils? = null

    /**
     * 是否获得定位权限
     */
    private var locationGranted = false

    /**
     * 获取幸运橱窗
     */
    override fun getRandomWindow() {
        // Every callback below dismisses this dialog, so loading ends on success, failure and
        // error alike.
        iView.showDialogLoading("抽取中")
        RequestManager.getInstance()
                .requestPostByAsyn("basic/ctnBasicShopWindow/getShopWindowRandom", JSONObject(), object : ReqCallBack<RandomWindowEntity>() {
                    override fun onReqSuccess(result: RandomWindowEntity?) {
                        iView.dismissDialogLoading()
                        // A null result closes the dialog without showing anything.
                        result?.let {
                            iView.showRandomWindow(it)
                        }
                    }

                    override fun onFailure(msg: String) {
                        iView.dismissDialogLoading()
                        ToastUtils.show(msg)
                    }

                    override fun onError(error: ErrorBean) {
                        iView.dismissDialogLoading()
                        // Falls back to the generic network error text when the server sends no
                        // message.
                        ToastUtils.show(error.msg ?: ResourcesUtils.getString(R.string.network_error_toast))
                    }
                })
    }

    /**
     * Starts the location lookup once per presenter. The first call registers this presenter as
     * the address callback and, after a 500 ms timer, asks for location permission. Later calls
     * either restart location, when permission was granted, or request hotels without coordinates.
     * A second call made before the user answers still sees locationGranted as false and takes
     * that fallback.
     */
    fun requestLocation(context: WeakReference<Context>, permissionUtil: PermissionUtil) {
        if (locationUtils == null) {

            locationUtils = LocationUtils.getInstance()
            locationUtils!!.setAddressCallback(this@HomePresenterImpl)
            // The timer delays the permission prompt by half a second and runs through the shared
            // scheduler helper; its disposable is handed to addSubscribe below.
            val disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe {
                        locationUtils = LocationUtils.getInstance()
                        locationUtils!!.setAddressCallback(this@HomePresenterImpl)

                        //申请定位权限
                        permissionUtil.requestPermissionForLocation("获取附近酒店") { allGranted, _, _ ->
                            locationGranted = allGranted
                            if (allGranted) {
                                //开启定位
                                val locationEnable = locationUtils!!.location
                                // Reading location starts the lookup. If it reports false, the
                                // hotel list is requested at once without coordinates; if it
                                // reports true, the requests wait for onGetLocation.
                                if (!locationEnable) {
                                    getRecommendHotel()
                                }
                            } else {
                                // A denied permission still fills the hotel list, without
                                // coordinates, before the dialog tells the user how to enable it.
                                getRecommendHotel()
                                permissionUtil.showPermissionDeniedDialog("定位权限已被禁止，请到设置中开启")
                            }
                        }

                    }
            addSubscribe(disposable)
        } else {
            if (locationGranted) {
                //开启定位
                locationUtils?.location
            } else {
                getRecommendHotel()
            }
        }
    }

    /**
     * 推荐一家小而美
     */
    @Synchronized
    override fun getRecommendHotel(lat: Double?, lng: Double?) {
        val param = JSONObject()
        // When safeLet runs its block, the body carries latitude and longitude; otherwise an empty
        // JSON object is posted.
        safeLet(lat, lng) { _, _ ->
            param.put("latitude", lat)
            param.put("longitude", lng)
        }

        // @Synchronized covers only building and dispatching the request; the response arrives
        // later in the callback.
        RequestManager.getInstance()
                .requestPostByAsyn("life/v1/hotel/list", param, object : ReqCallBack<JSONObject>() {
                    override fun onReqSuccess(result: JSONObject?) {
                        iView.dismissDialogLoading()
                        result?.let {
                            try {
                                // The hotel array is read from the response key hotalList and
                                // re-parsed into RecommendHotelEntity objects. A missing key or a
                                // bad element throws, the exception is printed, and the view is
                                // left unchanged.
                                val hotels = it.getObject("hotalList", JSONArray::class.java)
                                val hotelEntityList = JSONObject.parseArray(hotels.toString(), RecommendHotelEntity::class.java)
                                iView.showRecommendHotel(hotelEntityList)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(msg: String) {
                        iView.dismissDialogLoading()
                        ToastUtils.show(msg)
                    }

                    override fun onError(error: ErrorBean) {
                        iView.dismissDialogLoading()
                        ToastUtils.show(error.msg ?: ResourcesUtils.getString(R.string.network_error_toast))
                    }
                })
    }

    override fun onGetAddress(address: Address?) {

    }

    /**
     * Each location fix sends two requests, the hotel list and the car rule lookup, both with the
     * same coordinates.
     */
    override fun onGetLocation(lat: Double, lng: Double) {
        HhtLog.e("获取坐标：${lat}，${lng}")
        getRecommendHotel(lat, lng)
        getCarUserInfoAndRule(lat, lng)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Restarts location when the user returns to the screen, but only once permission was
        // granted. Before requestLocation has run, locationUtils is null and nothing happens.
        if (locationGranted) {
            //开启定位
            locationUtils?.location
        }
    }

    fun getCarUserInfoAndRule(lat: Double, lng: Double) {
        val param = JSONObject()
        // City code and name are sent empty, so only the coordinates identify the place; longitude
        // goes under the key lon.
        param.put("cityCode", "")
        param.put("cityName", "")
        param.put("lat", lat)
        param.put("lon", lng)
        RequestManager.getInstance()
                .requestPostByAsyn("life/v1/trip/getCarUserInfoAndRule", param, object : ReqCallBack<CarRuleEntity>() {
                    override fun onReqSuccess(result: CarRuleEntity?) {
                    }

                    override fun onFailure(result: String?) {
                    }

                    override fun onError(error: ErrorBean?) {
                    }
                })
    }
}
