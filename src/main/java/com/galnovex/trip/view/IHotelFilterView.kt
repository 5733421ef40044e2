package com.galnovex.trip.view

import com.galnovex.trip.widgets.citypicker.model.City

/**
 *酒店筛选
 */
interface IHotelFilterView {
    /**
     * 显示业务开关
     * @param open 是否开启
     */
    fun showApplyOrder(open: Boolean)

    /**
     * 展示下级企业城市
     *
     * @param cityList  城市列表
     */
    fun showSubordinateHotelCities(cityList: List<City>?)
}
