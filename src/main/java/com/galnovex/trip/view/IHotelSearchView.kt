package com.galnovex.trip.view

import com.galnovex.trip.entity.homemodule.HotelBrandEntity
import com.galnovex.trip.entity.homemodule.HotelSearchResult

/**
 *酒店搜索
 */
interface IHotelSearchView {

    /**
     * 绑定品牌
     */
    fun showBrand(brandList: List<HotelBrandEntity>?)

    /**
     * 绑定行政区
     */
    fun showDistrict(districts: List<Map<String, String>>?)

    /**
     * 绑定商业区
     */
    fun showTradingArea(areas: List<Map<String, String>>?)

    /**
     * 绑定机场火车站
     */
    fun showAirportAndTrainStation(districts: List<Map<String, String>>?)

    /**
     * 绑定地铁站
     */
    fun showMetroStation(stations: List<Map<String, String>>?)

    /**
     * 绑定常驻地
     */
    fun showPermanentHotel(hotels: List<Map<String, String>>?)

    /**
     * 绑定最后一次搜索条件
     */
    fun showLatestSearch(searchHistory: MutableList<String>)

    /**
     * 查询之后，绑定查询结果
     */
    fun showSearchResult(hotelResult: HotelSearchResult)


    /**
     * 常驻地
     */
    fun showWorkLocation(list: List<Map<String,String>>?)
}
