/*
 * Lists the four kinds of condition available: eq, notEq, like and between.
 */
package com.galnovex.trip.db.util

enum class ConditionType {
    eq,
    notEq,
    like,
    between
}
