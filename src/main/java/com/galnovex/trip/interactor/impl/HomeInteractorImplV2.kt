/*
 * Loads the home banner and the tenant's service mode through RequestManager and reports to two
 * presenter listeners. Banner results go to bannerLoadListener with code 1. A banner failure
 * passes its message on, while an error passes an empty string instead of the ErrorBean's message.
 * The service-mode call reduces the returned map to a single yes or no. Only a travelServiceMode
 * entry equal to the string "1" reaches onSuccess(1, true), and every other outcome calls
 * onFailure with an empty string.
 */
package com.galnovex.trip.interactor.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.entity.homemodule.HomeBannerBean
import com.galnovex.trip.interactor.IHomeInteractor
import com.galnovex.trip.presenter.impl.HomePresenterImplV2
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager

class HomeInteractorImplV2(
        private val bannerLoadListener: HomePresenterImplV2.HomeBannerLoadListener,
        private val serviceModeLoadListener: HomePresenterImplV2.ServiceModeLoadListener)
    : IHomeInteractor {

    /**
     * Fetches the top banner list, and a null list is forwarded to onSuccess as it is.
     */
    override fun getHomeBanner() {
        RequestManager.getInstance().requestGetByAsync(
                "life/v1/home/queryBannerList/home-top",
                JSONObject(),
                object : ReqCallBack<List<HomeBannerBean>>() {
                    override fun onReqSuccess(result: List<HomeBannerBean>?) {
                        bannerLoadListener.onSuccess(1, result)
                    }

                    override fun onFailure(msg: String?) {
                        bannerLoadListener.onFailure(msg)
                    }

                    override fun onError(errorBean: ErrorBean?) {
                        bannerLoadListener.onFailure("")
                    }
                }
        )
    }

    override fun queryHomeIconList() {

    }

    override fun getCarUserInfoAndRule() {

    }

    override fun queryRecommendedHotel() {

    }

    override fun queryHotelFrequently() {

    }


    override fun queryTenantServiceMode() {
        RequestManager.getInstance().requestGetByAsync(
                "life/v1/trip/queryTenantServiceMode",
                JSONObject(),
                object : ReqCallBack<Map<String, Any>>() {
                    override fun onReqSuccess(result: Map<String, Any>?) {
                        // A null or empty map is treated as failure, just like a mode that does
                        // not match.
                        if (result != null && result.isNotEmpty()) {
                            // The value is compared by equality with the String "1", so a numeric
                            // 1 produced by the parser would not match and falls through to
                            // onFailure.
                            when(result["travelServiceMode"]){
                                "1"->{
                                    serviceModeLoadListener.onSuccess(1, true)
                                }
                                else->{
                                    serviceModeLoadListener.onFailure("")
                                }
                            }
                        }else{
                            serviceModeLoadListener.onFailure("")
                        }
                    }

                    override fun onFailure(msg: String?) {
                        serviceModeLoadListener.onFailure("")
                    }

                    override fun onError(p0: ErrorBean?) {
                        serviceModeLoadListener.onFailure("")
                    }
                }
        )
    }
}
