/*
 * Holds one calendar row: itemType chooses a day cell or a month header, and itemState chooses the
 * day's highlight.
 */
package com.galnovex.trip.widgets.calendarlist

import java.util.Date

data class DateBean(
    var itemType: Int = 1,
    var itemState: Int = ITEM_STATE_NORMAL,
    var date: Date?=null,
    var day: String?=null,
    var monthStr: String?=null
) {
    /**
     * With the defaults, a new bean is a normal, unselected day.
     */
    companion object {
        @JvmField
        var DAY = 1
        @JvmField
        var MONTH = 2
        @JvmField
        var ITEM_STATE_BEGIN_DATE=1
        @JvmField
        var ITEM_STATE_END_DATE=2
        @JvmField
        var ITEM_STATE_SELECTED=3
        @JvmField
        var ITEM_STATE_NORMAL=4
    }
}
