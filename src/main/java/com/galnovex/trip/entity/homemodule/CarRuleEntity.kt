/*
 * Holds a nullable list of car rules with department and user ids.
 */
package com.galnovex.trip.entity.homemodule

data class CarRuleEntity(
        var carRulesList: List<CarRules>?,
        var deptId: Int?,
        var userID: Int?
)
