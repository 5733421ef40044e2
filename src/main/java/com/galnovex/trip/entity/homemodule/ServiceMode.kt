/*
 * Mutable data class of nullable tenant and service-mode fields.
 */
package com.galnovex.trip.entity.homemodule

data class ServiceMode (

    var showType: String?,

    var tenantCode: String?,

    var tenantId: Int?,

    var tenantName: String?,

    var travelServiceMode: String?
)
