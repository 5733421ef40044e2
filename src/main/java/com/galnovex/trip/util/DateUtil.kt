package com.galnovex.trip.util

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting for the canteen screens. Timestamps are milliseconds; text dates are
 * "yyyy-MM-dd", text times "yyyy-MM-dd HH:mm".
 */
object DateUtil {

    private const val DATE_PATTERN = "yyyy-MM-dd"
    private const val MINUTE_PATTERN = "yyyy-MM-dd HH:mm"
    private const val SECOND_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private val WEEK_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm:ss". Empty, "null" or non-numeric text gives "".
     */
    @JvmStatic
    fun stampToDate(stamp: String?): String = stampToDate(stamp, SECOND_PATTERN)

    /**
     * A millisecond timestamp in the given pattern, e.g. "yyyy-MM-dd". Empty, "null" or
     * non-numeric text gives "".
     */
    @JvmStatic
    fun stampToDate(stamp: String?, pattern: String): String {
        val time = stamp?.trim()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm".
     */
    @JvmStatic
    fun stampToDateMinute(stamp: String?): String = stampToDate(stamp, MINUTE_PATTERN)

    /**
     * "yyyy-MM-dd" text as a millisecond timestamp in text form, e.g. for a date picker bound.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun shortDateToStamp(date: String): String {
        val parsed = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date)
            ?: throw ParseException(date, 0)
        return parsed.time.toString()
    }

    /**
     * The hour and minute of a time such as "10:30:00" or "2020-01-01 10:30:00": "10:30". Text
     * without a second colon is returned as it is; null gives "".
     */
    @JvmStatic
    fun getShortTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val clock = time.trim().substringAfterLast(' ')
        val first = clock.indexOf(':')
        val second = if (first >= 0) clock.indexOf(':', first + 1) else -1
        return if (second > 0) clock.substring(0, second) else clock
    }

    /**
     * Remaining milliseconds as "mm:ss", or "HH:mm:ss" from one hour up. 125000 gives "02:05".
     */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = if (millis > 0) millis / 1000 else 0
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    @JvmStatic
    fun getCurrentTime(): String = getCurrentDate(MINUTE_PATTERN)

    /**
     * Today as "yyyy-MM-dd".
     */
    @JvmStatic
    fun getCurrentDate(): String = getCurrentDate(DATE_PATTERN)

    /**
     * Now in the given pattern, e.g. "yyyyMMdd" or "MM月dd日".
     */
    @JvmStatic
    fun getCurrentDate(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /**
     * True when beginTime is later than endTime; both are "yyyy-MM-dd HH:mm". Text that cannot be
     * read gives false.
     */
    @JvmStatic
    fun compareTime(beginTime: String?, endTime: String?): Boolean = isAfter(beginTime, endTime, MINUTE_PATTERN)

    /**
     * True when the day of beginTime is later than the day of endTime; both start with
     * "yyyy-MM-dd", anything after the date is ignored. Text that cannot be read gives false.
     */
    @JvmStatic
    fun compareDate(beginTime: String?, endTime: String?): Boolean = isAfter(beginTime, endTime, DATE_PATTERN)

    private fun isAfter(beginTime: String?, endTime: String?, pattern: String): Boolean {
        if (beginTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return false
        return try {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            val begin = format.parse(beginTime)
            val end = format.parse(endTime)
            begin != null && end != null && begin.time > end.time
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * A weekday code as its name: "0" and "7" are 周日, "1" is 周一 ... "6" is 周六. Other text is
     * returned as it is.
     */
    @JvmStatic
    fun getWeekDay(code: String?): String {
        val index = code?.trim()?.toIntOrNull() ?: return code ?: ""
        return if (index in 0..7) WEEK_NAMES[index % 7] else code
    }

    /**
     * Today's weekday name, e.g. "周三".
     */
    @JvmStatic
    fun getWeek(): String = WEEK_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /**
     * Today's weekday name, for Kotlin callers that read it as a property.
     */
    val week: String
        @JvmName("weekOfToday") get() = getWeek()

    /**
     * Opens a date picker starting at the date in calendar and writes the picked day into
     * textView as "yyyy-MM-dd"; calendar is moved to the picked day. A minDate or maxDate of 0
     * leaves that side open.
     */
    @JvmStatic
    fun showDatePickerDialog(activity: Activity, themeResId: Int, minDate: Long, maxDate: Long, textView: TextView, calendar: Calendar) {
        val dialog = DatePickerDialog(activity, themeResId, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            textView.text = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (minDate != 0L) {
            dialog.datePicker.minDate = minDate
        }
        if (maxDate != 0L) {
            dialog.datePicker.maxDate = maxDate
        }
        dialog.show()
    }
}
