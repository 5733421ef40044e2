/*
 * Starts location lookups for nearby hotels and asks for location permission on first use. The
 * first requestLocation call creates the AmapLocateUtil, waits 500 ms through the Rx scheduler
 * helper, then requests permission and starts locating if it is granted; later calls only locate
 * again when that grant was recorded. Results go to the listener given to the constructor, and the
 * timer subscription is handed to addSubscribe.
 */
package com.galnovex.trip.presenter.impl

import com.zendero.framework.library.base.BasePresenterImpl
import com.zendero.framework.library.utils.rx.RxUtils
import com.galnovex.trip.presenter.ILocationPresenter
import com.galnovex.trip.util.location.AmapLocateUtil
import com.galnovex.trip.util.permission.PermissionUtil
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 *
 * 定位
 */
class LocationPresenterImpl(private val aMapLocateListener: AmapLocateUtil.AmapLocateListener) :
    BasePresenterImpl(), ILocationPresenter {
    var aMapLocateUtil: AmapLocateUtil? = null
    private var locationGranted: Boolean = false

    /**
     * 请求定位权限
     */
    override fun requestLocation(permissionUtil: PermissionUtil) {
        // aMapLocateUtil also acts as the "already asked" marker: once it is set, a denied or
        // still pending permission makes later calls do nothing.
        if (aMapLocateUtil == null) {
            aMapLocateUtil = AmapLocateUtil().getInstance()
            //发起权限请求
            val disposable =
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe {
                        permissionUtil.requestPermissionForLocation("获取附近酒店") { allGranted, _, _ ->
                            locationGranted = allGranted
                            if (allGranted) {
                                //开始定位
                                locateNow()
                            } else {
                                permissionUtil.showPermissionDeniedDialog("定位权限已被禁止，请到设置中开启")
                            }
                        }
                    }
            addSubscribe(disposable)
        } else if (locationGranted) {
            //定位权限已获取
            locateNow()
        }
    }

    /**定位
     *
     */
    override fun locateNow() {
        // Can be called directly, skipping the permission flow; it creates the util itself if
        // requestLocation has not yet run.
        if (aMapLocateUtil == null) {
            aMapLocateUtil = AmapLocateUtil().getInstance()
        }
        aMapLocateUtil?.startLocation(aMapLocateListener)
    }
}
