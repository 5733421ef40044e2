/*
 * Builds a flat list of DateBean rows into a 7-column grid. For each of twelve months it adds one
 * full-width month title, blank padding cells and day cells. Selection state lives only in
 * startBean and endBean. Every change either clears or recomputes the itemState of every day cell,
 * and then the whole adapter redraws. All dates are compared after truncate moves them to local
 * midnight, so today's own cell is pickable and parsed strings match day cells by plain equality.
 */
package com.galnovex.trip.widgets.calendarlist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A scrolling calendar of the next 12 months, seven days a row under a weekday header. In
 * single-select mode a tap picks one day; otherwise the first tap picks the start, the second a
 * later end (an earlier day restarts the range), and the days between are marked. Days before
 * today cannot be picked. The picked dates go to the setOnDateSelected listener as "yyyy-MM-dd"
 * (end is null in single-select mode).
 */
class CalendarList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One day at a time instead of a range. */
    var singleSelect: Boolean = false

    private val recyclerView = RecyclerView(context)
    private val adapter = CalendarAdapter()
    /**
     * Used both to parse dates passed in and to format dates reported to the listener.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Both hold cells from adapter.data itself; applySelection tells them apart by identity.
     */
    private var startBean: DateBean? = null
    private var endBean: DateBean? = null
    private var onDateSelected: ((String?, String?) -> Unit)? = null
    /**
     * Fixed when the view is built; later days don't move it.
     */
    private val today: Date = truncate(Date())

    init {
        orientation = VERTICAL
        addView(buildWeekHeader(), LayoutParams(LayoutParams.MATCH_PARENT, dp(36)))
        val layoutManager = GridLayoutManager(context, 7)
        // A month title fills all 7 columns and a day or blank cell fills one, so each month
        // starts on a new grid line.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.data[position].itemType == DateBean.MONTH) 7 else 1
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        adapter.setNewInstance(buildDays())
        adapter.setOnItemClickListener { _, _, position -> onDayClick(position) }
    }

    fun setOnDateSelected(listener: (String?, String?) -> Unit) {
        onDateSelected = listener
    }

    /**
     * Marks an earlier choice; dates are "yyyy-MM-dd", null or unreadable dates mark nothing.
     */
    fun setStartEndDate(startDate: String?, endDate: String?) {
        clearSelection()
        startBean = findBean(startDate)
        if (!singleSelect) {
            // The end is kept only if it is strictly after a found start. An end on the same day
            // as the start, or with no readable start, is dropped.
            endBean = findBean(endDate)?.takeIf { end -> startBean?.date?.let { end.date!!.after(it) } == true }
        }
        applySelection()
    }

    /**
     * Scrolls back to the month of the chosen start day, or to the first month.
     */
    fun resumePosition() {
        val start = startBean
        var position = 0
        if (start != null) {
            // If the start cell is not found, indexOf gives -1, the downTo range is empty and the
            // view scrolls to position 0.
            val index = adapter.data.indexOf(start)
            for (i in index downTo 0) {
                if (adapter.data[i].itemType == DateBean.MONTH) {
                    position = i
                    break
                }
            }
        }
        (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    private fun onDayClick(position: Int) {
        val bean = adapter.data[position]
        val date = bean.date ?: return
        // Blank and title cells have no date and stop at the line above; days before today stop
        // here.
        if (bean.itemType != DateBean.DAY || date.before(today)) return
        val start = startBean
        if (singleSelect) {
            clearSelection()
            startBean = bean
            applySelection()
            onDateSelected?.invoke(dateFormat.format(date), null)
            return
        }
        // Restarts with this day as the start when there is no start yet, when a full range is
        // already chosen, or when the day is not after the start; tapping the start again simply
        // reselects it.
        if (start == null || endBean != null || !date.after(start.date)) {
            clearSelection()
            startBean = bean
            applySelection()
        } else {
            endBean = bean
            applySelection()
            // In range mode the listener hears nothing until an end is picked.
            onDateSelected?.invoke(dateFormat.format(start.date!!), dateFormat.format(date))
        }
    }

    private fun clearSelection() {
        startBean = null
        endBean = null
        adapter.data.forEach { if (it.itemType == DateBean.DAY) it.itemState = DateBean.ITEM_STATE_NORMAL }
    }

    private fun applySelection() {
        val start = startBean
        val end = endBean
        adapter.data.forEach { bean ->
            val date = bean.date
            if (bean.itemType != DateBean.DAY || date == null) return@forEach
            bean.itemState = when {
                bean === start -> DateBean.ITEM_STATE_BEGIN_DATE
                bean === end -> DateBean.ITEM_STATE_END_DATE
                // Only days strictly between the two ends are marked; the ends keep their own
                // states.
                start != null && end != null && date.after(start.date) && date.before(end.date) -> DateBean.ITEM_STATE_SELECTED
                else -> DateBean.ITEM_STATE_NORMAL
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun findBean(text: String?): DateBean? {
        if (text.isNullOrEmpty()) return null
        val date = try {
            dateFormat.parse(text)
        } catch (e: ParseException) {
            null
        } ?: return null
        // Parsed dates are already midnight, so this equality finds the day cell only for dates
        // inside the twelve built months.
        return adapter.data.firstOrNull { it.itemType == DateBean.DAY && it.date == truncate(date) }
    }

    private fun buildDays(): MutableList<DateBean> {
        val list = ArrayList<DateBean>()
        val monthFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = today
        // Starts at the first of the current month, so this month's earlier days are shown but
        // can't be picked.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (m in 0 until 12) {
            list.add(DateBean(itemType = DateBean.MONTH, monthStr = monthFormat.format(calendar.time)))
            // DAY_OF_WEEK counts from Sunday as 1, so a Sunday first day needs no blanks and a
            // Saturday needs six, matching the header that begins with "日".
            val leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            for (i in 0 until leading) {
                list.add(DateBean(itemType = DateBean.DAY, day = ""))
            }
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (d in 1..days) {
                calendar.set(Calendar.DAY_OF_MONTH, d)
                list.add(DateBean(itemType = DateBean.DAY, date = calendar.time, day = d.toString()))
            }
            // Resets to day 1 before adding a month, so the next pass reads the weekday of the
            // next month's first day.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MONTH, 1)
        }
        return list
    }

    private fun buildWeekHeader(): LinearLayout {
        val header = LinearLayout(context)
        header.orientation = HORIZONTAL
        for (name in arrayOf("日", "一", "二", "三", "四", "五", "六")) {
            val textView = TextView(context)
            textView.text = name
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            textView.setTextColor(Color.parseColor("#666666"))
            header.addView(textView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        return header
    }

    private fun truncate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun dp(value: Int): Int = (resources.displayMetrics.density * value + 0.5f).toInt()
}
