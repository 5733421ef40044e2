/*
 * RecyclerView that logs every scroll state change under its class name and never intercepts touch
 * events. Dispatch and touch handling fall through to RecyclerView.
 */
package com.galnovex.trip.widgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zendero.framework.library.common.log.Elog

class CoordinateRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    override fun onScrollStateChanged(state: Int) {
        Elog.e("CoordinateRecyclerView", when (state) {
            SCROLL_STATE_IDLE -> "SCROLL_STATE_IDLE"
            SCROLL_STATE_DRAGGING -> "SCROLL_STATE_DRAGGING"
            SCROLL_STATE_SETTLING -> "SCROLL_STATE_SETTLING"
            else -> "INVALID_POINTER"
        })
        super.onScrollStateChanged(state)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Always returning false lets touches that land on a child stay with that child. The list
        // scrolls only from events that no child consumes and that reach onTouchEvent.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent) = super.onTouchEvent(e)
}
