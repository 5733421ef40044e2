/*
 * Fetches airport, hotel-city and train-station lists asynchronously through the shared
 * RequestManager singleton, each from its own endpoint with an empty JSON body. Each method sends
 * one request and passes the parsed result to the matching presenter listener. On success it calls
 * onSuccess with code 1. Both the failure and error paths call onFailure, and the error path
 * passes the ErrorBean's msg or null. The airport list is fetched with POST, while the hotel and
 * train lists use GET. Nothing is cached, so every call issues a new request.
 */
package com.galnovex.trip.interactor.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.interactor.ICityListInteractor
import com.galnovex.trip.presenter.impl.CityListPresenterImpl
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.widgets.citypicker.model.AirportList
import com.galnovex.trip.widgets.citypicker.model.CityListByHotel
import com.galnovex.trip.widgets.citypicker.model.CityListByTrain

/**
 * Holds one listener per list type, and each callback only reaches the listener for the list it
 * requested.
 */
class CityListInteractorImpl(
        val airportListLoadListener: CityListPresenterImpl.AirportListLoadListener,
        val hotelListLoadListener: CityListPresenterImpl.HotelListLoadListener,
        val trainStationListLoadListener: CityListPresenterImpl.TrainStationListLoadListener
) : ICityListInteractor {

    override fun getCityListFromAirport() {
        // This is a POST with an empty body, and a null AirportList is passed to the listener
        // unchanged.
        RequestManager.getInstance().requestPostByAsyn(
                "life/v1/trip/flightAirportSearch",
                JSONObject(),
                object : ReqCallBack<AirportList>() {
                    override fun onReqSuccess(airportList: AirportList?) {
                        airportListLoadListener.onSuccess(1, airportList)
                    }

                    override fun onFailure(result: String?) {
                        airportListLoadListener.onFailure(result)
                    }

                    override fun onError(error: ErrorBean?) {
                        // A null ErrorBean gives a null message rather than an exception.
                        airportListLoadListener.onFailure(error?.msg)
                    }
                }
        )
    }

    override fun getCityListFromHotel() {
        RequestManager.getInstance().requestGetByAsync(
                "life/v1/trip/queryHotelCity",
                JSONObject(),
                object : ReqCallBack<CityListByHotel>() {
                    override fun onReqSuccess(result: CityListByHotel?) {
                        hotelListLoadListener.onSuccess(1, result)
                    }

                    override fun onFailure(msg: String?) {
                        hotelListLoadListener.onFailure(msg)
                    }

                    override fun onError(error: ErrorBean?) {
                        hotelListLoadListener.onFailure(error?.msg)
                    }
                })
    }

    override fun getCityListFromTrain() {
        RequestManager.getInstance().requestGetByAsync(
                "life/v1/trip/getTrainCityInfo",
                JSONObject(),
                object : ReqCallBack<CityListByTrain>() {
                    override fun onReqSuccess(result: CityListByTrain?) {
                        trainStationListLoadListener.onSuccess(1, result)
                    }

                    override fun onFailure(msg: String?) {
                        trainStationListLoadListener.onFailure(msg)
                    }

                    override fun onError(error: ErrorBean?) {
                        trainStationListLoadListener.onFailure(error?.msg)
                    }
                })
    }

}
