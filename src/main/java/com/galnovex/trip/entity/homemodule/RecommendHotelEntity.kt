/*
 * Holds one recommended hotel; every field, even ID and score, is a nullable String.
 */
package com.galnovex.trip.entity.homemodule

data class RecommendHotelEntity(
        var description: String?,
        var hotelAddress: String?,
        var hotelId: String?,
        var hotelName: String?,
        var hotelScore: String?,
        var imgUrl: String?
)
