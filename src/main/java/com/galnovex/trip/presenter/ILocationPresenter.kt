package com.galnovex.trip.presenter

import com.galnovex.trip.util.permission.PermissionUtil

/*
 地理位置相关接口
 */
interface ILocationPresenter {

    /**
     * 立即定位
     */
    fun locateNow()

    /**
     * 定位功能
     * @param permissionUtil
     */
    fun requestLocation(permissionUtil: PermissionUtil)

}
