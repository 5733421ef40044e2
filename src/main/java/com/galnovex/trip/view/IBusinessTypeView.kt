package com.galnovex.trip.view

/**
 *机票筛选
 */
interface IBusinessTypeView {
    /**
     * 是否开启具体业务类型
     * @param result List<Map<String, Any>>
     */
    fun checkBusinessType(result: List<Map<String, Any?>>?)
}
