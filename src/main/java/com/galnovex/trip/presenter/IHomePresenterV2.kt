/*
 * V2 home presenter; queryHotelList needs only type, with bookCode and coordinates defaulting to
 * null.
 */
package com.galnovex.trip.presenter

interface IHomePresenterV2 {

    /**
     * 根据租户获取调用那种酒店服务
     */
    fun queryTenantServiceMode()

    /**
     * 获取主页顶部轮播图数据
     */
    fun getHomeBanner()

    /**
     * 筛选选择完成后的查询
     */
    fun queryHotelList(type:Int,bookCode : String? = null,lat: Double? = null, lng: Double? = null)

}
