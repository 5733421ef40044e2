/*
 * Builds the order-page query from a LifeOrderListRequest, posts it as a JSON body to
 * life/v1/order/queryOrderPage, and hands the parsed result or an error message back to the
 * ILifeOrderListView.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.R
import com.galnovex.trip.entity.order.LifeOrderListEntity
import com.galnovex.trip.entity.order.LifeOrderListRequest
import com.galnovex.trip.presenter.CombineOrderPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.ILifeOrderListView

class CombineOrderPresenterImpl(private val iView: ILifeOrderListView) :
    CombineOrderPresenter {

    override fun fetchOrderList(request: LifeOrderListRequest) {
        val params = hashMapOf<String, String>()
        // An empty orderType sends neither businessType nor orderType; a non-empty one fills both
        // with the same value.
        if (request.orderType.isNotEmpty()) {
            params["businessType"] = request.orderType
            params["orderType"] = request.orderType
        }
        params["current"] = request.current.toString()
        if (request.dataInterval.isNotEmpty()) {
            params["dataInterval"] = request.dataInterval
        }
        // clientOrderStatus, current and size are always sent, even when orderStatus is empty,
        // while dataInterval is left out when empty.
        params["clientOrderStatus"] = request.orderStatus
        params["size"] = request.size.toString()

        RequestManager.getInstance().requestPostByAsyn(
            "life/v1/order/queryOrderPage", JSONObject.toJSONString(params),
            object : ReqCallBack<LifeOrderListEntity>() {
                override fun onReqSuccess(result: LifeOrderListEntity) {
                    // Every outcome closes the loading dialog first; only success passes data to
                    // the view.
                    iView.dismissDialogLoading()
                    iView.setOrderData(result)
                }

                override fun onError(error: ErrorBean?) {
                    iView.dismissDialogLoading()
                    // A null error or a null msg falls back to the network_error_toast string.
                    ToastUtils.show(error?.msg ?: ResourcesUtils.getString(R.string.network_error_toast))
                }

                override fun onFailure(result: String) {
                    iView.dismissDialogLoading()
                    ToastUtils.show(result)
                }
            }
        )
    }
}
