/*
 * Presents the second version of the home screen. It posts hotel list queries itself and routes
 * banner and service-mode loading through HomeInteractorImplV2. The interactor is built with two
 * inner listeners, which turn its results into IHomeViewV2 calls. Every failure becomes a neutral
 * value, an empty banner list or a false service mode, so the view always gets an answer. Car rule
 * data is fetched separately and passed straight to the view.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.base.BasePresenterImpl
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.utils.ktx.safeLet
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.R
import com.galnovex.trip.entity.homemodule.CarRuleEntity
import com.galnovex.trip.entity.homemodule.HomeBannerBean
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2
import com.galnovex.trip.interactor.impl.HomeInteractorImplV2
import com.galnovex.trip.presenter.IHomePresenterV2
import com.galnovex.trip.share.listeners.BaseLoadedListener
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IHomeViewV2

class HomePresenterImplV2(val iView: IHomeViewV2) : BasePresenterImpl(), IHomePresenterV2 {

    /**
     * 交互层
     */
    private val interactor: HomeInteractorImplV2 =
        HomeInteractorImplV2(HomeBannerLoadListener(), ServiceModeLoadListener())

    /**
     * 推荐一家小而美
     */
    @Synchronized
    override fun queryHotelList(type: Int, bookCode: String?, lat: Double?, lng: Double?) {
        val param = JSONObject()
        // Parameters are filled only when safeLet runs the block. A null bookCode is replaced with
        // a fixed default code, and such a query asks for page 1 with 20 records.
        safeLet(lat, lng) { _, _ ->
            param.put("bookCityCode", bookCode ?: "0101")
            param.put("currLat", lat)
            param.put("currLon", lng)
            param.put("pageNum", 1)
            param.put("pageSize", 20)
        }

        // A type of 1 selects the recommended hotel endpoint, and any other value, such as 2,
        // selects the permanent one. The same type is passed back to the view so it knows which
        // list arrived.
        val api = if (type == 1) {
            "life/v1/trip/queryHotelRecommend"
        } else {
            "life/v1/trip/queryHotelPermanent"
        }

        RequestManager.getInstance()
                .requestPostByAsyn(api, param, object : ReqCallBack<RecommendedHotelEntityV2>() {
                    override fun onReqSuccess(result: RecommendedHotelEntityV2?) {
                        iView.dismissDialogLoading()
                        result?.let {
                            try {
                                // A null or empty records list leaves the view untouched apart
                                // from closing the dialog.
                                if (!it.records.isNullOrEmpty()) {
                                    iView.showRecommendHotel(type, it)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(msg: String) {
                        iView.dismissDialogLoading()
                        ToastUtils.show(msg)
                    }

                    override fun onError(error: ErrorBean) {
                        iView.dismissDialogLoading()
                        // Uses the generic network error text when the error carries no message.
                        ToastUtils.show(error.msg ?: ResourcesUtils.getString(R.string.network_error_toast))
                    }
                })
    }

    /**
     * 获取首页banner
     */
    override fun getHomeBanner() {
        interactor.getHomeBanner()
    }

    /**
     * 查询system接口是服务模式还是一般模式
     */
    override fun queryTenantServiceMode() {
        interactor.queryTenantServiceMode()
    }

    fun getCarUserInfoAndRule(cityCode: String, cityName: String, lat: Double, lng: Double) {
        val param = JSONObject()
        param.put("cityCode", cityCode)
        param.put("cityName", cityName)
        param.put("lat", lat)
        param.put("lon", lng)
        RequestManager.getInstance()
                .requestPostByAsyn("life/v1/trip/getCarUserInfoAndRule", param, object : ReqCallBack<CarRuleEntity>() {
                    override fun onReqSuccess(result: CarRuleEntity?) {
                        // The result is passed on as received, possibly null; the failure and
                        // error callbacks below never call the view.
                        iView.setCarUseModule(result)
                    }

                    override fun onFailure(result: String?) {
                    }

                    override fun onError(error: ErrorBean?) {
                    }
                })
    }

    /**
     * 监听banner图请求结果的回调
     */
    inner class HomeBannerLoadListener : BaseLoadedListener<List<HomeBannerBean>>() {
        override fun onSuccess(eventTag: Int, result: List<HomeBannerBean>?) {
            iView.showHomeBanner(result)
        }

        override fun onFailure(msg: String?) {
            // Failure, exception and business error all send an empty banner list, so the view
            // gets a call on every outcome rather than none.
            iView.showHomeBanner(arrayListOf())
        }

        override fun onException(msg: String?) {
            iView.showHomeBanner(arrayListOf())
        }

        override fun onBusinessError(error: ErrorBean?) {
            iView.showHomeBanner(arrayListOf())
        }
    }

    /**
     * 监听查询是否为服务模式的回调
     */
    inner class ServiceModeLoadListener : BaseLoadedListener<Boolean>() {
        override fun onSuccess(eventTag: Int, result: Boolean?) {
            // A null result is passed through as is; only the failure paths force false.
            iView.setServiceMode(result)
        }

        override fun onFailure(msg: String?) {
            iView.setServiceMode(false)
        }

        override fun onException(msg: String?) {
            iView.setServiceMode(false)
        }

        override fun onBusinessError(error: ErrorBean?) {
            iView.setServiceMode(false)
        }
    }

}
