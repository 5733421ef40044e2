/*
 * Single-method callback whose refuse() takes no arguments and returns nothing.
 */
package com.galnovex.trip.util.permission

/**
 * 说明：权限拒绝
 */
interface RefuseListener {
    fun refuse()
}
