/*
 * Home-screen load calls returning nothing; implementations report results through listeners they
 * hold.
 */
package com.galnovex.trip.interactor

/*
首页相关接口
 */
interface IHomeInteractor {

    fun queryTenantServiceMode()

    fun getHomeBanner()

    fun queryHomeIconList()

    fun getCarUserInfoAndRule()

    fun queryRecommendedHotel()

    fun queryHotelFrequently()

}
