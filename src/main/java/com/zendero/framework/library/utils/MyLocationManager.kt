/*
 * Holds the activity context and the system LocationManager, both resolved once when the object is
 * constructed.
 */
package com.zendero.framework.library.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import java.lang.ref.WeakReference

/**
 * 定位服务管理类
 */
class MyLocationManager constructor(private val activity: WeakReference<Activity>) {

    /**
     * Throws if the referenced activity has already been collected.
     */
    private var context: Context = activity.get()!!

    private var locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


}
