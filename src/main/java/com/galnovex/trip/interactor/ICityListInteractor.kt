package com.galnovex.trip.interactor

/*
  城市列表数据接口
 */
interface ICityListInteractor {
    /**
     * 获取机场数据
     */
    fun getCityListFromAirport()

    /**
     * 获取酒店城市列表
     */
    fun getCityListFromHotel()

    /**
     * 获取火车站数据
     */
    fun getCityListFromTrain()
}
