/*
 * Nullable address, string id and name for one hotel.
 */
package com.galnovex.trip.entity.homemodule

data class Hotel(
        var address: String?,
        var id: String?,
        var name: String?
)
