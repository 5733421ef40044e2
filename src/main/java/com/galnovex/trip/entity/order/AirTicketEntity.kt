package com.galnovex.trip.entity.order

// 机票
data class AirTicketEntity(
    var arrivingtime: String?,
    var desc: String?,
    var dest: String?,
    var start: String?,
    var starttime: String?
)
