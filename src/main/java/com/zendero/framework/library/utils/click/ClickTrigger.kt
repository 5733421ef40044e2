package com.zendero.framework.library.utils.click

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that passes on a click only when at least [time] ms have gone by since the
 * last click it passed on, so a fast double tap runs [block] once.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = AntiClickListener.MIN_CLICK_DELAY_TIME, block: (T) -> Unit) {
    var lastClickTime = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime < 0 || now - lastClickTime >= time) {
            lastClickTime = now
            block(it as T)
        }
    }
}
