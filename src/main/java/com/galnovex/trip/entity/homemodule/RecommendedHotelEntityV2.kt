/*
 * Holds a mutable data class whose properties are all nullable, including a list of nested
 * records, so a missing value surfaces as null and callers must null-check it.
 */
package com.galnovex.trip.entity.homemodule

data class RecommendedHotelEntityV2(

    var countId: String?,

    var current: Int?,

    var hitCount: Boolean?,

    var maxLimit: String?,

    var optimizeCountSql: Boolean?,

    var orders: List<Any?>?,

    var pages: Int?,

    var records: List<Record?>?,

    var searchCount: Boolean?,

    var size: Int?,

    var total: Int?
) {

        /**
         * Describes one entry of records; minPrice and startLevel are Int, every other field is a
         * nullable String.
         */
        data class Record(

            var goodRate: String?,

            var hotelAddress: String?,

            var hotelID: String?,

            var hotelName: String?,

            var hotelScore: String?,

            var imgUrl: String?,

            var minPrice: Int?,

            var startLevel: Int?
        )
    }
