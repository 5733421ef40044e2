/*
 * Backs the hotel keyword search screen: it keeps a current city code and name, and each query
 * method calls one backend endpoint and hands the reply to a matching show method on
 * IHotelSearchView. The city code is shared state read at the moment a request is built, so
 * setCityCode has to run before the queries for a new city; until then the preset defaults are
 * used. Keyword suggestions ignore failed requests, while the list queries give the view an empty
 * list or null when a request fails. queryHotelBrand is the one query that does not send the city.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.entity.homemodule.HotelBrandEntity
import com.galnovex.trip.entity.homemodule.HotelSearchResult
import com.galnovex.trip.presenter.IHotelSearchPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IHotelSearchView

/**
 *
 * 酒店关键字搜索
 */
class HotelSearchPresenterImpl(private val iView: IHotelSearchView) : IHotelSearchPresenter {
    /**
     * Default city used by every city-scoped request until setCityCode replaces it; cityName is
     * only stored and read back here and is never sent in a request.
     */
    private var cityCode: String = "0101"
    private var cityName:String="北京"

    fun getCityCode(): String {
        return cityCode
    }

    fun setCityCode(cityCode: String) {
        this.cityCode = cityCode
    }

    fun getCityName(): String {
        return cityName
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    override fun keywordSearch(keyword: String) {
        //关键字搜索联想
        val params: MutableMap<String, String> = HashMap()
        // The keyword and the current city go out as query parameters, so the same keyword can
        // give different suggestions per city.
        params["keyWord"] = keyword
        params["cityCode"] = cityCode
        RequestManager.getInstance().requestGetByAsync("life/v1/trip/hotelKeywordAssociation",
            params,
            object : ReqCallBack<HotelSearchResult>() {
                // Null results are dropped, and the failure and error callbacks below do nothing,
                // so the view keeps its previous suggestions whenever a request does not succeed.
                override fun onReqSuccess(result: HotelSearchResult?) {
                    if (result != null) {
                        iView.showSearchResult(result)
                    }
                }

                override fun onFailure(result: String?) {

                }

                override fun onError(error: ErrorBean?) {

                }

            })
    }

    /**
     * 常驻酒店收藏
     */
    override fun queryHotelHistory() {
        // The body holds only cityCode; the JSONObject itself is passed here, whereas the airport
        // and metro queries pass its toJSONString form.
        val jsonObject = JSONObject()
        jsonObject["cityCode"] = cityCode

        RequestManager.getInstance().requestPostByAsyn("life/v1/trip/queryPermanentHotels", jsonObject,
            object : ReqCallBack<List<Map<String, String>>?>() {
                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    // On failure and error the view gets an empty ArrayList rather than null, so
                    // those paths hand it a non-null list.
                    iView.showPermanentHotel(result!!)
                }

                override fun onFailure(result: String?) {
                    iView.showPermanentHotel(ArrayList())
                }

                override fun onError(error: ErrorBean?) {
                    iView.showPermanentHotel(ArrayList())
                }
            })

    }

    override fun queryHotelBrand() {
        val jsonObject = JSONObject()

        // No city code is included, so the brand list does not change with setCityCode.
        RequestManager.getInstance().requestGetByAsync("life/v1/trip/getHotelBrandType", jsonObject,
            object : ReqCallBack<List<HotelBrandEntity>?>() {
                override fun onReqSuccess(result: List<HotelBrandEntity>?) {
                    // The result is passed through as it is, null included, and null is also
                    // passed on failure and error.
                    iView.showBrand(result)
                }

                override fun onFailure(result: String?) {
                    iView.showBrand(null)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showBrand(null)
                }
            })
    }

    override fun queryHotelDistrict() {
        val jsonObject = JSONObject()
        // Same request shape as the resident hotel query: only cityCode in the body, an empty list
        // on failure.
        jsonObject["cityCode"] = cityCode

        RequestManager.getInstance().requestPostByAsyn("life/v1/trip/queryHotelDistrict", jsonObject,
            object : ReqCallBack<List<Map<String, String>>?>() {
                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    iView.showDistrict(result!!)
                }

                override fun onFailure(result: String?) {
                    iView.showDistrict(ArrayList())
                }

                override fun onError(error: ErrorBean?) {
                    iView.showDistrict(ArrayList())
                }

            })
    }

    override fun queryHotelWorkLocation() {
        val jsonObject = JSONObject()
        // This endpoint takes the city under the key hotelCityCode rather than cityCode, as do the
        // airport and metro queries.
        jsonObject["hotelCityCode"] = cityCode
        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/trip/getWorkLocationByHotelCityCode", jsonObject,
            object : ReqCallBack<List<Map<String, String>>?>() {
                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    iView.showWorkLocation(result!!)
                }

                override fun onFailure(result: String?) {
                    iView.showWorkLocation(ArrayList())
                }

                override fun onError(error: ErrorBean?) {
                    iView.showWorkLocation(ArrayList())
                }
            })
    }

    override fun queryHotelTradingArea() {
        val jsonObject = JSONObject()
        jsonObject["cityCode"] = cityCode
        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/trip/queryHotelCommericalLocations", jsonObject,
            object : ReqCallBack<List<Map<String, String>>?>() {
                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    iView.showTradingArea(result!!)
                }

                override fun onFailure(result: String?) {
                    iView.showTradingArea(ArrayList())
                }

                override fun onError(error: ErrorBean?) {
                    iView.showTradingArea(ArrayList())
                }

            })
    }

    /**
     * 查询酒店机场和火车站
     */
    override fun queryHotelAirPortAndStation() {
        val jsonObject = JSONObject()
        jsonObject["hotelCityCode"] = cityCode
        // typeList asks for train stations and airports in a single request; toJSONString
        // serialises the array into the JSON body.
        jsonObject["typeList"] = arrayOf("TRAIN", "FLIGHT")
        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/trip/getHotelAirPortAndStation", jsonObject.toJSONString(),
            object : ReqCallBack<List<Map<String, String>>?>() {

                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    iView.showAirportAndTrainStation(result)
                }

                override fun onFailure(result: String?) {
                    iView.showAirportAndTrainStation(null)

                }

                override fun onError(error: ErrorBean?) {
                    iView.showAirportAndTrainStation(null)
                }

            })
    }

    /**
     * 查询酒店地铁
     */
    override fun queryHotelMetroStation() {
        val jsonObject = JSONObject()
        jsonObject["hotelCityCode"] = cityCode
        // The body repeats the airport query's fields, hotelCityCode and the same typeList values.
        jsonObject["typeList"] = arrayOf("TRAIN", "FLIGHT")
        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/trip/getHotelMetroStation", jsonObject.toJSONString(),
            object : ReqCallBack<List<Map<String, String>>?>() {

                override fun onReqSuccess(result: List<Map<String, String>>?) {
                    // Failure and error pass null here rather than an empty list.
                    iView.showMetroStation(result)
                }

                override fun onFailure(result: String?) {
                    iView.showMetroStation(null)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showMetroStation(null)
                }

            })
    }
}
