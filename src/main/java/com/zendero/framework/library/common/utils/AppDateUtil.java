package com.zendero.framework.library.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats time stamps (milliseconds since the epoch) as dates.
 */
public class AppDateUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time stamp as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeStamp(Object time) {
        return getTimeStamp(time, DEFAULT_FORMAT);
    }

    /**
     * The time stamp in the given pattern. It may be a number or the text of a number; null, ""
     * and text that is not a number give "".
     */
    public static String getTimeStamp(Object time, String format) {
        if (time == null) {
            return "";
        }
        long millis;
        if (time instanceof Number) {
            millis = ((Number) time).longValue();
        } else {
            String text = time.toString().trim();
            if (text.isEmpty()) {
                return "";
            }
            try {
                millis = Long.parseLong(text);
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * True when both fall on the same calendar day.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
