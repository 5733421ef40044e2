/*
 * Lets implementing classes expose a module type value of any type.
 */
package com.galnovex.trip.entity.homemodule

interface IModuleType {
    val moduleType: Any
}
