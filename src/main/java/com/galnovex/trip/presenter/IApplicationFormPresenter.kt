/*
 * Application-form presenter contract; the list query takes ApplyOrderModel parameters, and
 * neither method returns a value.
 */
package com.galnovex.trip.presenter

import com.galnovex.trip.entity.ApplyOrderModel

/*
  出差申请单列表相关业务接口
 */
interface IApplicationFormPresenter {
    /**
     * 查询申请单列表
     * @param modelList 查询接口所需参数
     */
    fun queryApplicationFormList(modelList: List<ApplyOrderModel>)
    fun getTripApplyOrderModel()
}
