package com.galnovex.trip.entity.homemodule

/**
 * A brand or group row of the hotel search result; name may be null.
 */
data class Brand(
        var name: String?
)
