package com.galnovex.trip.entity.order

// 网约车
data class CarHailOrderEntity(
    var carnumber: String?,
    var desc: String?,
    var dest: String?,
    var start: String?,
)
