package com.galnovex.trip.presenter

/*
  酒店搜索接口
 */
interface IHotelSearchPresenter {

    /**
     * 查询酒店品牌品牌
     */
    fun queryHotelBrand()

    /**
     * 查询酒店行政区
     */
    fun queryHotelDistrict()

    /**
     * 查询酒店商圈
     */
    fun queryHotelTradingArea()

    /**
     * 查询地铁沿线
     */
    fun queryHotelMetroStation()

    /**
     * 查询酒店机场火车站
     */
    fun queryHotelAirPortAndStation()

    /**
     * 查询工作地点
     */
    fun queryHotelWorkLocation()

    /**
     * 查询历史搜索记录
     */
    fun queryHotelHistory()

    /**
     * 关键词搜索
     */
    fun keywordSearch(keyword: String)
}
