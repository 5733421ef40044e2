/*
 * Holds one record's fields as a plain data class with no logic of its own; every property is a
 * nullable var, so any field may be absent or changed later.
 */
package com.galnovex.trip.entity.homemodule

/**
 * Equality, hashCode, toString and copy cover every constructor property; Any? fields carry no
 * type, so callers must check their contents before use.
 */
data class RandomWindowEntity(
    var bindingOrder: String?,
    var bookingMealShowModel: Int?,
    var bookingRule: Int?,
    var deptId: String?,
    var id: Long?,
    var isBooking: Int?,
    var isCanOnlineOrder: String?,
    var isMealTimeEditable: Any?,
    var isReceiveShow: String?,
    var isRecommend: String?,
    var isShowAccompany: String?,
    var isShowEntertain: String?,
    var logo: Any?,
    var mealWay: List<Int>?,
    var offlineQrCodeUrl: Any?,
    var parentId: String?,
    var personAvg: Any?,
    var productMealTime: Any?,
    var qrCodeUrl: Any?,
    var ranking: Any?,
    var remark: Any?,
    var shopName: String?,
    var shopWindowAttributeList: Any?,
    var shopWindowExpands: Any?,
    var shopWindowType: Int?,
    var status: Int?,
    var sysDeptId: String?,
    var takeMealTime: String?,
    var tenantId: Int?,
    var virtualCode: String?,
    var weekday: Int?,
    var windowBrief: String?,
    var windowLabel: String?,
    var windowName: String?
)
