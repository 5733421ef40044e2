package com.galnovex.trip.entity.order

/**
 * Description：订单列表请求参数
 */
data class LifeOrderListRequest(
    var orderType : String = "",//订单类型（OrderType）
    var current : Int = 1, //当前页数
    var dataInterval : String = "", //时间筛选时间段 返回一周（近一周）返回近一月（近一月）返回近3个月（近3月）返回今年 （今年）2014/12/14-2017/12/12（机票、餐饮重量、火车票 ）
    var orderStatus : String = "",//订单状态 待付款（0）待使用（1）已完成（2） 已取消（3） 全部（""）
    var size : Int = 20//每页显示条数
)
