/*
 * Holds one canteen meal order; every field is nullable, defaulting to an empty string except the
 * shop and stall names, which default to placeholder labels.
 */
package com.galnovex.trip.entity.order

data class CanteenOrderEntity(
    var id: String? = "",
    var orderId: String? = "",   // 	订单ID
    var takeMealType: String? = "",   // 	取餐类型
    var paytype: String? = "", // 	支付状态

    var shopname: String? = "未知餐厅",
    var shopwindowname: String? = "未知档口", // 档口
    var shopId: String? = "", // 店铺ID

    var mealCode: String? = "",//排号、离线码
    var openType: String? = "",
    var paymentStatus: String? = "",
    var from: String? = "",
    var datasource: String? = "",
)
