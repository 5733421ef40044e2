package com.galnovex.trip.view

import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity

/**
 *申请单列表
 */
interface IApplicationFormListView {
    /**
     * 赋值申请单列表
     * @param applyOrderListEntity ApplyOrderListEntity
     * @param modelList MutableList<ApplyOrderModel>
     */
    fun showFormList(applyOrderListEntity: ApplyOrderListEntity, modelList: List<ApplyOrderModel>)
}
