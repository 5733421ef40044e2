package com.galnovex.trip.entity.order

// 酒店
data class HotelOrderEntity(
    var desc: String?,
    var hotelname: String?,
    var indate: String?,
    var outdate: String?,
    var spec: String?
)
