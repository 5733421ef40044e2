/*
 * Loads the trip apply-order models and then one page of trip apply orders, and hands both to the
 * view together. getTripApplyOrderModel has to come first. Its non-empty model list is passed into
 * queryApplicationFormList, which posts the paging parameters and forwards the entity and the
 * models to showFormList. A null or empty result, a failure or an error ends the chain with no
 * view call.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.utils.page.PageRecorder
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.presenter.IApplicationFormPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IApplicationFormListView

class ApplicationFormPresenterImpl( private val iView: IApplicationFormListView ) : IApplicationFormPresenter {
    
    /**
     * Holds the page number sent with each list request. This class only reads currentPage and
     * never moves it.
     */
    private val pageRecorder = PageRecorder()

    override fun queryApplicationFormList(modelList: List<ApplyOrderModel>) {
        val params = JSONObject()
        params["current"] = pageRecorder.currentPage
        // The page size is always 20, whatever page is requested.
        params["size"] = 20
        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/trip/queryTripApplyOrderList",
            params,
            object :
                ReqCallBack<ApplyOrderListEntity?>() {
                override fun onReqSuccess(result: ApplyOrderListEntity?) {
                    // The view is called only with a non-null entity. The models are the ones
                    // passed in by getTripApplyOrderModel.
                    result?.let { iView.showFormList(it,modelList) }
                    if (result == null) {
                    }
                }

                override fun onFailure(result: String) {
                }

                override fun onError(error: ErrorBean) {
                }
            })
    }

    override fun getTripApplyOrderModel() {
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/getTripApplyOrderModel/1",
            JSONObject(),
            object :
                ReqCallBack<List<ApplyOrderModel>?>() {
                override fun onReqSuccess(result: List<ApplyOrderModel>?) {
                    if (result != null && result.isNotEmpty()) {
                        // An empty or null model list stops here, so the form list is never
                        // requested.
                        queryApplicationFormList(result)
                    }
                }

                override fun onFailure(result: String) {
                }

                override fun onError(error: ErrorBean) {
                }
            })
    }
}
