/*
 * Mutable holder pairing a type code and name with a nullable brand list.
 */
package com.galnovex.trip.entity.homemodule

data class HotelBrandEntity(
        var baseHotelBrands: List<BaseHotelBrand>?,
        var typeCode: String?,
        var typeName: String?
)
