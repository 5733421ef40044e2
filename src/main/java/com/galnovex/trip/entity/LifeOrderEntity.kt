/*
 * Carries one order's amounts, statuses and timestamps, and reports its business type as its
 * module type.
 */
package com.galnovex.trip.entity

import com.galnovex.trip.entity.homemodule.IModuleType

/**
 * Only orderAmount and no have defaults, so every other field must be passed.
 */
data class LifeOrderEntity(
    var bizSource: String?,
    var bizType: String?,
    var businessType: String?,
    var channelDiscountAmount: String?,
    var discountAmount: String?,
    var entPayAmount: String?,
    var goodsDesc: String?,
    var merchOrderNo: String?,
    var orderAmount: Int? = 0,
    var orderCreateTime: Long?,
    var orderStatus: String?,
    var otherAmount: String?,
    var otherAmountDesc: String?,
    var payAmount: String?,
    var payEndTime: Long?,
    var payStartTime: Long?,
    var personalPayAmount: String?,
    var receivableAmount: String?,
    var remarks: String?,
    var serviceFee: String?,
    var transSceneType: String?,
    var evaluateStatus : Int?,
    var no: String? = null //app 订单号
) : IModuleType{
    /**
     * Throws NullPointerException on each read while businessType is null.
     */
    override val moduleType: String
        get() = businessType!!
}
