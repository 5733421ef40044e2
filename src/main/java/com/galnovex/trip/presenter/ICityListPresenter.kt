package com.galnovex.trip.presenter

/*
  城市列表业务接口
 */
interface ICityListPresenter {

    /**
     * 获取机场列表
     */
    fun getCityListFromAirport()

    /**
     * 获取酒店城市列表
     */
    fun getCityListFromHotel()

    /**
     * 获取火车站列表
     */
    fun getCityListFromTrain()

}
