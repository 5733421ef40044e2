/*
 * Wraps the nullable list of home module entries.
 */
package com.galnovex.trip.entity.homemodule

data class HomeModuleEntity(
        var moduleList: List<HomeModuleListEntity>?
)
