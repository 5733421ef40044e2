/*
 * Decides, through backend GET calls, whether the airport search view shows the apply-order entry
 * and the business-class option. flightApplyOrderOpen is the entry point, and only its success
 * starts getRelateApplyOrder, whose result decides showApplyOrder. A failure or error in either of
 * those calls hides the entry. flightPolicyPurchaseOpen runs on its own and only reports through
 * openBusinessClass.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.presenter.IAirportSearchPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IAirportSearchView

class AirportSearchPresenterImpl( private val iView: IAirportSearchView ) : IAirportSearchPresenter {

    override fun flightApplyOrderOpen() {
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/flightApplyOrderOpen",
            JSONObject(),
            object :
                ReqCallBack<Any>() {
                override fun onReqSuccess(result: Any?) {
                    // The body of the open check is not read: any success, even a null one, moves
                    // on to the relation query.
                    getRelateApplyOrder()
                }

                override fun onFailure(result: String) {
                    iView.showApplyOrder( false )
                }

                override fun onError(error: ErrorBean) {
                    iView.showApplyOrder( false )
                }
            })
    }

    override fun getRelateApplyOrder() {
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/getRelateApplyOrder",
            JSONObject(),
            object :
                ReqCallBack<Map<String,*>?>() {
                    override fun onReqSuccess(result: Map<String,*>?) {
                        if( result != null && result.isNotEmpty() ){
                            // Both values use nullable casts, so a missing key becomes null and
                            // counts as "not enabled" below.
                            val relateApplyOrder = result["relateApplyOrder"] as Boolean?
                            val prodList = result["prodList"] as List<String>?
                            if( relateApplyOrder == true ){
                                if( prodList != null && prodList.isNotEmpty() ){
                                    // Only relateApplyOrder true plus a prodList containing "1"
                                    // shows the entry. For example, {relateApplyOrder: true,
                                    // prodList: ["2"]} makes no view call at all, so the view
                                    // keeps its earlier state.
                                    if( prodList.contains("1") ){
                                        iView.showApplyOrder( true )
                                    }
                                }
                            }
                        }else{
                            // Only a null or empty map hides the entry on success. A non-empty map
                            // that fails the checks above leaves the view unchanged.
                            iView.showApplyOrder( false )
                        }
                    }

                    override fun onFailure(result: String) {
                        iView.showApplyOrder( false )
                    }

                    override fun onError(error: ErrorBean) {
                        iView.showApplyOrder( false )
                    }
                })
    }

    override fun flightPolicyPurchaseOpen() {
            RequestManager.getInstance().requestGetByAsync(
                "life/v1/trip/flightPolicyPurchaseOpen",
                JSONObject(),
                object :
                    ReqCallBack<Map<String,Int>?>() {
                    override fun onReqSuccess(result: Map<String,Int>?) {
                        if (result != null && result.isNotEmpty()) {
                            // A missing "open" key gives null == 1, which is false. So {"open": 0}
                            // and {} without that key both pass false. An empty map makes no call.
                            iView.openBusinessClass( result["open"] == 1 )
                        }
                    }

                    // Failures and errors leave the business-class option as it was.
                    override fun onFailure(result: String) {
                    }

                    override fun onError(error: ErrorBean) {
                    }
                })
    }
}
