package com.galnovex.trip.entity.order

/**
 * Description：火车票订单列表
 */
data class TrainOrderEntity(
    var arrivingtime : String?, //  到达时间
    var dest : String?, //  目的地
    var start : String?, // 出发站点
    var starttime : String?, // 乘车时间
    var trainnumber : String?//  车次
)
