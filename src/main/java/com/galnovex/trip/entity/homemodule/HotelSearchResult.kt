package com.galnovex.trip.entity.homemodule

//酒店搜索结果
data class HotelSearchResult(
        var brand: List<Brand>?,
        var cityCode: String?,
        var group: List<Brand>?,
        var hotel: List<Hotel>?
)
