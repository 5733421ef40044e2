package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView
import com.galnovex.trip.entity.homemodule.CarRuleEntity
import com.galnovex.trip.entity.homemodule.HomeBannerBean
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2

/**
 *首单页面V2
 */
interface IHomeViewV2 : BaseView {
    /**
     * 设置接送服务模块数据
     */
    fun setCarUseModule(result: CarRuleEntity?)

    /**
     * 设置成员服务方式
     */
    fun setServiceMode(result: Boolean?)

    /**
     * 展示推荐酒店
     *
     * @param type
     * @param hotelData
     */

    fun showRecommendHotel(type: Int, hotelData: RecommendedHotelEntityV2)

    /**
     * 展示轮播图列表
     * @param bannerList
     */
    fun showHomeBanner(bannerList: List<HomeBannerBean>?)
}
