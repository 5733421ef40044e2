/*
 * Fetches the business-type switch list, caches it in MMKV as a JSON string under
 * Constants.BUSINESS_TYPE, and answers on/off lookups by code from that cache.
 * getListByBusinessType writes the cache and passes the list to the view, if one was given.
 * queryBusinessType reads only the cache, so it returns false until a successful fetch has stored
 * a non-empty list. The view defaults to null so the class can be built just for lookups.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.tencent.mmkv.MMKV
import com.galnovex.trip.presenter.IBusinessTypePresenter
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IBusinessTypeView
import java.util.stream.Collectors

class BusinessTypePresenterImpl( private val iView: IBusinessTypeView? = null) : IBusinessTypePresenter {
    private val mmkv = MMKV.defaultMMKV()

    override fun getListByBusinessType() {
        
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/getListByBusinessType",
            JSONObject(),
            object :
                ReqCallBack<List<Map<String,*>>?>() {
                override fun onReqSuccess(result: List<Map<String,*>>?) {
                    if (result != null && result.isNotEmpty()) {

                        // Only a non-empty success overwrites the cache. Empty, failed or error
                        // responses keep the previously cached list.
                        MMKV.defaultMMKV().encode(Constants.BUSINESS_TYPE, JSON.toJSONString(result))
                        iView?.checkBusinessType(result)
                    }
                }

                override fun onFailure(result: String) {
                }

                override fun onError(error: ErrorBean) {
                }
            })
    }

    fun queryBusinessType(key:String): Boolean {
        val businessType = mmkv.decodeString(Constants.BUSINESS_TYPE, "")
        if(businessType.isNotEmpty()){
            // Each cached element is parsed back into a HashMap so that "code" and "paramValue"
            // can be read by key.
            val businessTypeMap = JSONArray.parseArray(
                businessType,
                HashMap::class.java
            )
            // The first entry whose code equals key decides. With cached
            // [{"code":"A","paramValue":"1"}], "A" gives true and "B" finds no entry and gives
            // false.
            val filterList = businessTypeMap.stream().filter { it["code"] == key }.collect(
                Collectors.toList())
            if(filterList.isNotEmpty()){
                val map = filterList[0]
                // paramValue is compared with the string "1". A JSON number 1 parses to a
                // non-String value and so gives false.
                return map["paramValue"] == "1"
            }
        }
        return false
    }
}
