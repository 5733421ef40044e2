/*
 * Decides whether the train search screen shows the apply-order entry, using two GET requests in
 * sequence. trainApplyOrderOpen asks whether the feature is open; any success starts
 * getRelateApplyOrder, and any failure or error hides the entry. The second request reads two keys
 * from the reply map and sets the final visibility.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.presenter.ITrainStationSearchPresenter
import com.galnovex.trip.share.global.API
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.ISearchView

/**
 * 火车票搜索：是否展示申请单。Works like the flight check: a successful switch request moves on to
 * the related-order check, and the row shows only when the train product ("3") is related.
 */
class TrainStationSearchPresenterImpl(private val iView: ISearchView) : ITrainStationSearchPresenter {

    override fun trainApplyOrderOpen() {
        RequestManager.getInstance().requestGetByAsync(
            API.URL_TRAIN_APPLY_ORDER_OPEN,
            JSONObject(),
            object : ReqCallBack<Any>() {
                override fun onReqSuccess(result: Any?) {
                    // The result is not inspected: any successful reply, whatever it holds, moves
                    // on to the second check.
                    getRelateApplyOrder()
                }

                override fun onFailure(result: String?) {
                    iView.showApplyOrder(false)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showApplyOrder(false)
                }
            })
    }

    /**
     * 差旅申请单状态
     */
    private fun getRelateApplyOrder() {
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/getRelateApplyOrder",
            JSONObject(),
            object : ReqCallBack<Map<String, Any>?>() {
                override fun onReqSuccess(result: Map<String, Any>?) {
                    if (result == null || result.isEmpty()) {
                        iView.showApplyOrder(false)
                        return
                    }
                    // Example: {relateApplyOrder=true, prodList=["1","3"]} shows the entry. A
                    // missing key, relateApplyOrder false, or a list holding the number 3 instead
                    // of the string "3" hides it.
                    val relateApplyOrder = result["relateApplyOrder"] as Boolean?
                    val prodList = result["prodList"] as List<*>?
                    iView.showApplyOrder(relateApplyOrder == true && prodList != null && prodList.contains("3"))
                }

                override fun onFailure(result: String?) {
                    iView.showApplyOrder(false)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showApplyOrder(false)
                }
            })
    }
}
