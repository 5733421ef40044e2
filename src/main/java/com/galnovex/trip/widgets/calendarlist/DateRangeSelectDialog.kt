/*
 * Wraps the calendar view in a bottom dialog, passing it single or range mode and the initial
 * dates, and forwards each selection as start and end strings to the listener.
 */
package com.galnovex.trip.widgets.calendarlist

import android.content.Context
import com.galnovex.trip.R
import com.galnovex.trip.databinding.DialogDateRangeSelectBinding

class DateRangeSelectDialog(context: Context?, singleSelect: Boolean, startDate: String? = null, endDate: String? = null) : BaseDialog<DialogDateRangeSelectBinding>(context) {
    private var selectedListener: SelectedListener? = null

    init {
        binding.calendarView.singleSelect = singleSelect
        binding.calendarView.setStartEndDate(startDate, endDate)
        // The lambda reads selectedListener when a date is picked, so a listener set after
        // construction still gets selections; with none set, the selection is dropped.
        binding.calendarView.setOnDateSelected { selectedStart: String?, selectedEnd: String? -> selectedListener?.onSelected(selectedStart, selectedEnd) }
        initView()
    }

    fun setSelectedListener(selectedListener: SelectedListener?) {
        this.selectedListener = selectedListener
    }

    private fun initView() {}
    override fun getLayoutId(): Int {
        return R.layout.dialog_date_range_select
    }

    fun resumePosition() {
        binding.calendarView.resumePosition()
    }

    interface SelectedListener {
        fun onSelected(startDate: String?, endDate: String?)
    }
}
