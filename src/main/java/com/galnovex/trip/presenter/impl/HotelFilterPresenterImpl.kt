/*
 * Drives the hotel filter screen's apply-order option and its list of subordinate cities, using
 * asynchronous calls on the shared RequestManager and reporting results to the IHotelFilterView
 * passed in. hotelApplyOpen is the entry point for the apply-order option: it reads a switch and,
 * only when that switch is 0, chains into getRelateApplyOrder, which makes the final show
 * decision. subordinateHotelCities turns a form's travel destinations into a posted code/name list
 * and maps the reply into City objects for the view. The presenter keeps no state besides the view
 * reference.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.presenter.IHotelFilterPresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IHotelFilterView
import com.galnovex.trip.widgets.citypicker.model.City

/**酒店筛选条件
 */
class HotelFilterPresenterImpl(private val iView: IHotelFilterView) : IHotelFilterPresenter {
    /**
     * 查询是否配置申请单
     */
    override fun hotelApplyOpen() {
        // An empty JSONObject is sent as the query parameters, so the request carries no filters.
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/hotelApplyOrderOpen",
            JSONObject(),
            object : ReqCallBack<Map<String, Any>?>() {
                override fun onReqSuccess(result: Map<String, Any>?) {
                    // A null or empty reply counts as "not configured" and hides the option
                    // instead of leaving the view unchanged.
                    if (result == null || result.isEmpty()) {
                        iView.showApplyOrder(false)
                        return
                    }
                    val switches = result["switches"]
                    // Only a value equal to 0 goes on to the second request; any other value, or a
                    // missing key (null), hides the option.
                    if (switches == 0) {
                        getRelateApplyOrder()
                    } else {
                        iView.showApplyOrder(false)
                    }
                }

                // Failure and error hide the option just as a negative answer does.
                override fun onFailure(result: String?) {
                    iView.showApplyOrder(false)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showApplyOrder(false)
                }
            }
        )
    }

    /**
     * 差旅申请单状态
     */
    override fun getRelateApplyOrder() {
        RequestManager.getInstance().requestGetByAsync(
            "life/v1/trip/getRelateApplyOrder",
            JSONObject(),
            object : ReqCallBack<Map<String, Any>?>() {
                override fun onReqSuccess(result: Map<String, Any>?) {
                    if (null == result || result.isEmpty()) {
                        iView.showApplyOrder(false)
                        return
                    }
                    val relateApplyOrder = result["relateApplyOrder"] as Boolean?
                    val prodList = result["prodList"] as List<*>?
                    if (relateApplyOrder == true) {
                        // When relateApplyOrder is false or absent, or prodList is null or empty,
                        // the method returns without calling the view, so whatever the view
                        // already shows stays as it is.
                        if (null == prodList || prodList.isEmpty()) {
                            return
                        }
                        // Only an element equal to the string "2" turns the option on; for example
                        // ["1","2"] shows it, while ["1"] leaves the view untouched.
                        if (prodList.contains("2")) {
                            //配置了申请单，酒店关联申请单
                            iView.showApplyOrder(true)
                        }

                    }

                }

                override fun onFailure(result: String?) {
                    iView.showApplyOrder(false)
                }

                override fun onError(error: ErrorBean?) {
                    iView.showApplyOrder(false)
                }
            }

        )
    }

    /**
     * 请求下属酒店城市
     */
    override fun subordinateHotelCities(formData: ApplicationFormEntity?) {
        // Nothing is requested when formData or its travelList is null, and the view gets no
        // callback in that case.
        if (formData != null) {
            val travelList = formData.travelList
            if (null != travelList) {
                val list: MutableMap<String, Any> = HashMap()
                val codeList: MutableList<Map<String, String?>> = ArrayList()
                // Every travel entry adds one map, a null entry giving null code and name, so two
                // destinations post {"list":[{"code":..,"name":..},{"code":..,"name":..}]}.
                for (travel in travelList) {
                    val codeMap: MutableMap<String, String?> = HashMap()
                    codeMap["code"] = travel?.destinationCode
                    codeMap["name"] = travel?.destinationName
                    codeList.add(codeMap)
                }
                list["list"] = codeList
                // fastjson serialises the map into the JSON string that is posted as the request
                // body.
                val json = JSON.toJSONString(list)
                RequestManager.getInstance().requestPostByAsyn(
                    "life/v1/trip/subordinateHotelCities",
                    json,
                    object : ReqCallBack<Map<String, List<Map<String, String>>>?>() {
                        override fun onReqSuccess(result: Map<String, List<Map<String, String>>>?) {
                            // A null or empty reply, or a missing or empty "list" below, ends with
                            // no view call, while failures below pass null.
                            if (result == null || result.isEmpty()) {
                                return
                            }
                            val list = result["list"]
                            if (null != list && list.isNotEmpty()) {

                                val cityList: MutableList<City> = ArrayList()
                                for (map in list) {
                                    // Each server entry becomes a City from its name, parentCode
                                    // and code, with an empty string in the third position; a
                                    // missing key gives a null field.
                                    val city = City(
                                        map["name"],
                                        map["parentCode"],
                                        "",
                                        map["code"]
                                    )
                                    cityList.add(city)
                                }
                                iView.showSubordinateHotelCities(cityList)
                            }
                        }

                        // Failure and error both report null, so the view can clear or hide its
                        // city list.
                        override fun onFailure(result: String?) {
                            iView.showSubordinateHotelCities(null)
                        }

                        override fun onError(error: ErrorBean?) {
                            iView.showSubordinateHotelCities(null)
                        }

                    })
            }
        }
    }
}
