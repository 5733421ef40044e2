/*
 * Works out the combined nutrition of selected dishes: it builds one entry per dish that has a
 * spec id, posts them as a JSON array, and passes the server's total to INutritionalView. A
 * loading dialog opens before anything else and is dismissed on every outcome, including the case
 * where no request is sent.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.entity.DishInfoBean
import com.galnovex.trip.entity.NutritionTotalEntity
import com.galnovex.trip.presenter.INutritionalPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.INutritionalView

/**
 *
 * 订餐营养列表
 */
class NutritionalPresenterImpl(private val iView: INutritionalView) : INutritionalPresenter {
    override fun getNutritionByDishIdList(dishInfoList: List<DishInfoBean>) {
        iView.showDialogLoading("正在计算营养成分总和")
        val list: MutableList<HashMap<String, Any>> = ArrayList()
        for (dishInfoBean in dishInfoList) {
            val map: HashMap<String, Any> = HashMap()
            // A dish without specDictId is skipped entirely, so three dishes where one lacks a
            // spec post two entries.
            val dishSpecId = dishInfoBean.specDictId ?: continue
            val dishId = dishInfoBean.dishId
            map["dishId"] = dishId
            map["dishSpecId"] = dishSpecId
            map["num"] = dishInfoBean.num
            list.add(map)
        }

        // If the input was empty or every dish was skipped, no request is made, but the loading
        // dialog still has to be closed here.
        if (list.isEmpty()) {
            iView.dismissDialogLoading()
            return
        }
        val jsonString = JSONObject.toJSONString(list)
        RequestManager.getInstance().requestPostByAsyn("basic/dishnutrimeal/getNutrimealByDishIdList",
            jsonString,
            object : ReqCallBack<NutritionTotalEntity?>() {
                override fun onReqSuccess(result: NutritionTotalEntity?) {
                    iView.dismissDialogLoading()
                    // A null result only closes the dialog, and calculateNutritionTotal is not
                    // called.
                    result?.let { iView.calculateNutritionTotal(it) }
                }

                override fun onFailure(result: String?) {
                    iView.dismissDialogLoading()
                }

                override fun onError(error: ErrorBean?) {
                    iView.dismissDialogLoading()
                }

            })
    }
}
