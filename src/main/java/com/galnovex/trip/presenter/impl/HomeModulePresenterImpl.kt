/*
 * Requests the home page template by GET with an empty JSONObject and passes its module list to
 * the IHomeModuleView.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.common.log.Elog
import com.galnovex.trip.entity.homemodule.HomeModuleEntity
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IHomeModuleView

class HomeModulePresenterImpl(private val iView: IHomeModuleView) {

    fun getHomeModule() {
        RequestManager.getInstance().requestGetByAsync(
            "basic/viewtemplate/home",
            JSONObject(),
            object : ReqCallBack<HomeModuleEntity>() {
                override fun onReqSuccess(result: HomeModuleEntity) {
                    // A null moduleList leaves the view untouched.
                    result.moduleList?.let {
                        iView.setHomeModule(it)
                    }
                }

                override fun onError(error: ErrorBean?) {
                    // Errors and failures are only logged, and the view gets no callback.
                    Elog.e("onReqFailed:", error?.msg)
                }

                override fun onFailure(result: String) {
                    Elog.e("onFailure:", result)
                }
            }
        )
    }
}
