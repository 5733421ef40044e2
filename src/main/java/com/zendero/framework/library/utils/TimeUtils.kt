/*
 * Formats epoch-millisecond timestamps as date, clock-time, relative-time and duration strings,
 * parses date strings back to millisecond timestamps, and adds a few calendar helpers, all as
 * stateless functions on one object. Each call builds its own SimpleDateFormat, so no formatter is
 * shared between calls. Most formatters use the device default time zone, while the two duration
 * formatters pin UTC. The current-time helpers read the clock through curTimeLong and pass it to
 * the formatters, and getTimeStampStart/End build a full date-time string and run it through
 * dateToStamp. Null or zero input usually yields a single space instead of a formatted string.
 */
package com.zendero.framework.library.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Millisecond lengths of a minute, hour and day, used as thresholds in getTimestampString and
     * millSecondsToDuration.
     */
    private val ONE_MINUTE: Long = 60000L
    private val ONE_HOUR: Long = 3600000L
    private val ONE_DAY: Long = 86400000L

    /**
     * Re-read on every access, so each caller sees the clock at that moment.
     */
    private val curTimeLong: Long
        get() = System.currentTimeMillis()


    /**
     * 时间戳转成yyyy-MM-dd HH:mm:ss
     */
    fun timeStampToDate(millSeconds: String?): String {
        if (millSeconds == null) {
            return " "
        } else {
            val date = Date()
            try {
                // A string that fails to parse is swallowed, so the Date keeps the current time it
                // was created with, and that time is formatted instead.
                date.time = java.lang.Long.parseLong(millSeconds)
            } catch (e: NumberFormatException) {
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.format(date)
        }

    }

    /**
     * 时间戳转成yyyy-MM-dd HH:mm:ss
     */
    fun timeStampToDate(millSeconds: Long): String {
        // Zero is treated as absent and gives the same single space as null in the String
        // overload.
        if (millSeconds == 0L) {
            return " "
        }
        val date = Date()
        date.time = millSeconds
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    fun getHourFromMillSeconds(millSeconds: Long): String {
        if (millSeconds == 0L) {
            return " "
        }
        val date = Date()
        date.time = millSeconds
        // This formats the value as a time of day in UTC. 5400000 ms gives "01小时30分钟" in any
        // default zone.
        val sdf = SimpleDateFormat("HH小时mm分钟")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    fun getMinuteFromMillSeconds(millSeconds: Long): String {
        if (millSeconds == 0L) {
            return " "
        }
        val date = Date()
        date.time = millSeconds
        // No zone is set, so the minute comes from the default zone, and only minutes within the
        // hour are shown: in a whole-hour-offset zone, 5400000 gives "30分钟".
        val sdf = SimpleDateFormat("mm分钟")
        return sdf.format(date)
    }

    /**
     * 时间戳转成yyyy-MM-dd HH:mm:ss
     */
    fun getDateFromSeconds(seconds: Long?, type: Int = MILL_SECOND): String {
        if (seconds == null) {
            return " "
        } else {
            val date = Date()
            try {
                // type picks the unit: MILL_SECOND uses the value as is, and SECOND multiplies by
                // 1000, so 5 becomes 5000 ms. Any other code leaves the Date at the current time.
                when (type) {
                    MILL_SECOND -> date.time = seconds
                    SECOND -> date.time = seconds * 1000

                }
            } catch (e: NumberFormatException) {
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdf.format(date)
        }

    }

    /**
     * 时间戳转成yyyy-MM-dd
     */
    fun getDateFromMillSecondsUtilDay(seconds: String?): String {
        if (seconds == null) {
            return " "
        } else {
            val date = Date()
            try {
                date.time = seconds.toLong()
            } catch (e: NumberFormatException) {
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            return sdf.format(date)
        }
    }

    /**
     * 时间戳转成HH:mm
     */
    fun getMinuteTimeFromMillSeconds(seconds: String?): String {
        if (seconds == null) {
            return " "
        } else {
            val date = Date()
            try {
                date.time = seconds.toLong()
            } catch (e: NumberFormatException) {
            }

            val sdf = SimpleDateFormat("HH:mm")
            return sdf.format(date)
        }
    }

    /**
     * 时间戳转成yyyy-MM-dd
     */
    fun getDateFromMillSecondsUtilDay(seconds: Long): String {
        if (seconds == 0L) {
            return " "
        } else {
            val date = Date()
            try {
                date.time = seconds
            } catch (e: NumberFormatException) {
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date)
        }
    }

    /**
     * 获取系统当前日期
     */
    fun getCurrentTimeStamp(): String {
        // Uses the default MILL_SECOND type, since curTimeLong is already in milliseconds.
        return getDateFromSeconds(curTimeLong)

    }

    /**
     * 获取系统当前日期
     */
    fun getCurrentTimeStampUtilDay(): String {
        // The value goes through the String overload, which parses it back with toLong.
        return getDateFromMillSecondsUtilDay(curTimeLong.toString())
    }

    /**
     * 获取系统当前时间
     */
    fun getCurrentTimeMinute(): String {
        return getMinuteTimeFromMillSeconds(curTimeLong.toString())

    }

    fun secondToDate(seconds: Long): Date {
        val date = Date()
        // The value is used as milliseconds, and the toString/toLong round trip leaves it
        // unchanged.
        date.time = seconds.toString().toLong()
        return date
    }

    /**
     * 日期转成时间戳
     */
    fun dateToTimeStamp(expireDate: String?): Long {
        if (expireDate != null) {

            // Blank or whitespace-only input returns 0 before any parsing; the predicate strips
            // every character at or below a space.
            if ("" == expireDate.trim { it <= ' ' }) {
                return 0
            }
            // The parsed Date is midnight of that day in the default zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = simpleDateFormat.parse(expireDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // A ParseException leaves date null, so unparsable input also returns 0.
            return if (date != null) date.time else 0
        } else {
            return 0
        }

    }

    fun getTimestampString(seconds: Long): String {
        val date = secondToDate(seconds)
        val curDate = Date()
        // splitTime is the elapsed milliseconds. A future time makes it negative, which falls into
        // the "刚刚" branch.
        val splitTime = curDate.time - date.time
        if (splitTime < ONE_DAY) {
            return if (splitTime < ONE_MINUTE) {
                "刚刚"
            } else if (splitTime < ONE_HOUR) {
                // Integer division truncates: 150000 ms gives "2分钟前", and 5400000 ms reaches the
                // hour branch as "1小时前".
                String.format("%d分钟前", splitTime / ONE_MINUTE)
            } else {
                String.format("%d小时前", splitTime / ONE_HOUR)
            }
        } else {
            // At one day or more, the absolute date and minute are shown instead of a relative
            // phrase.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            return formatter.format(date)
        }
    }

    /**
     * 毫秒转成标准时间
     */
    fun millSecondsToDuration(millSeconds: Long): String {
        val date = Date()
        try {
            date.time = millSeconds
        } catch (e: NumberFormatException) {
        }

        val formatter: SimpleDateFormat
        // Under one hour shows minutes and seconds: 125000 gives "02:05", while 3725000 gives
        // "01:02:05".
        if (millSeconds < ONE_HOUR) {
            formatter = SimpleDateFormat("mm:ss")
        } else {
            formatter = SimpleDateFormat("HH:mm:ss")
        }
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    /**
     * 系统当前日期
     */
    fun getCurrentDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return formatter.format(Date())
    }

    /**
     * 系统当前日期
     */
    fun getCurrentDateStamp(): String {
        return dateToStamp(getCurrentDate()).toString()
    }

    /**
     * 日期转时间戳（精确到秒）
     */
    fun dateToStamp(time: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        var times: String? = null
        val sdr = SimpleDateFormat(pattern, Locale.CHINA)
        try {
            val date = sdr.parse(time)
            // Dividing here and multiplying by 1000 on return drops sub-second digits, so
            // 1700000000123 would come back as 1700000000000.
            times = (date.time / 1000).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If parsing failed, times is still null and 0 is returned, as dateToTimeStamp does.
        return (times?.toLong() ?: 0) * 1000
    }

    /**
     * 显示日期选择器
     */
    fun showDatePickerDialog(context: Context?, themeResId: Int, tv: EditText, calendar: Calendar) {

        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog(context!!
                , themeResId
                , DatePickerDialog.OnDateSetListener{ view, year, month, dayOfMonth -> tv.setText((year.toString() + "-" + (month + 1) + "-" + dayOfMonth)) }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * 得到当前日期前后几天的日期
     */
    fun getDateBeforeOrAfter(distanceDay: Int): String {
        val dft = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val beginDate = Date()
        val date = Calendar.getInstance()
        date.time = beginDate
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // and a negative distance moves backwards.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay)
        var endDate: Date? = null
        try {
            // The format-then-parse round trip keeps only the day, dropping the time of day.
            endDate = dft.parse(dft.format(date.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dft.format(endDate)
    }

    /**
     * Unit codes for getDateFromSeconds' type argument.
     */
    private const val MILL_SECOND = 1
    private const val SECOND = 2

    /**
     * 获取星期几 或获取 获取指定日期是星期几 参数为空字符串时表示获取当前日期是星期几
     */
    private fun getDayOfWeek(dateTime: String): Int {
        val cal = Calendar.getInstance()
        // An empty string means today. An unparsable string also leaves cal at the current time,
        // because Calendar.getInstance starts at now.
        if (dateTime == "") {
            cal.time = Date(System.currentTimeMillis())
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date: Date? = null
            try {
                date = sdf.parse(dateTime)
            } catch (e: ParseException) {
                date = null
                e.printStackTrace()
            }

            if (date != null) {
                cal.time = Date(date!!.getTime())
            }
        }
        // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        return cal.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * 获取指定日期是星期几
     */
    fun week(dateTime: String): String {
        val week = ""
        // Maps each Calendar weekday constant to its short Chinese name.
        when (getDayOfWeek(dateTime)) {
            Calendar.SUNDAY -> return "周日"
            Calendar.MONDAY -> return "周一"
            Calendar.TUESDAY -> return "周二"
            Calendar.WEDNESDAY -> return "周三"
            Calendar.THURSDAY -> return "周四"
            Calendar.FRIDAY -> return "周五"
            Calendar.SATURDAY -> return "周六"
            else -> return week
        }
    }

    /**
     * 获取每天开始时间戳
     */
    fun getTimeStampStart(date: String = getCurrentTimeStampUtilDay()): Long {
        // The date must be yyyy-MM-dd so the combined string matches dateToStamp's default
        // pattern. The result is local midnight in milliseconds, and the default argument supplies
        // today in that format.
        return dateToStamp("$date 00:00:00")
    }

    /**
     * 获取每天结束时间戳
     */
    fun getTimeStampEnd(date: String = getCurrentTimeStampUtilDay()): Long {
        // The result is 23:59:59.000 local time, since dateToStamp keeps only whole seconds.
        return dateToStamp("$date 23:59:59")
    }

    fun isEffectiveDate(nowTime: Date, startTime: Date, endTime: Date): Boolean {
        // Equality with either bound counts as inside, making the range inclusive, whereas after
        // and before below are strict.
        if (nowTime.time == startTime.time || nowTime.time == endTime.time) {
            return true
        }

        val date = Calendar.getInstance()
        date.time = nowTime

        //设置开始时间
        val begin = Calendar.getInstance()
        begin.time = startTime

        //设置结束时间
        val end = Calendar.getInstance()
        end.time = endTime

        //处于开始时间之后，和结束时间之前的判断
        return if (date.after(begin) && date.before(end)) {
            true
        } else {
            false
        }
    }
}
