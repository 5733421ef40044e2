/*
 * Builds the data behind a booking-time picker. getAllDayArray makes 30 day entries starting today
 * in GMT+8, each labelled with a day name and month/day and carrying the same list of "HH:mm"
 * slots. setPickViewData then gives today a new slot list holding only what is still ahead, headed
 * by the localized "now" text, or drops today once its last slot has passed. getTimeArray splits a
 * slot list into three bands, getTime turns a chosen day and slot into a Date, and getWeekOfDate
 * names a day. Slots are compared as strings, which orders them correctly only when they are
 * zero-padded "HH:mm" values.
 */
package com.galnovex.trip.util;

import com.zendero.framework.library.common.utils.AppDateUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.TimeArrayBean;
import com.galnovex.trip.entity.TimeBean;
import com.galnovex.trip.widgets.dialog.DIA_PickViewTime;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BookedTimeUtil {
    /**
     * Sets the loop length in getDateArray and the range end in getAllDayArray, and
     * setPickViewData compares the list size with it to tell whether today is still the first
     * entry.
     */
    private static int dayCount = 30; //设置天数范围

    public static ArrayList<DIA_PickViewTime.WeekCalendar> getAllDayArray
            (ArrayList<String> timeList) {
        Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        Calendar endTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        // Adding dayCount - 1 makes the range inclusive: today plus 29 more days.
        endTime.add(Calendar.DATE, dayCount - 1);
        DIA_PickViewTime.PickViewDataBean dataBean = new DIA_PickViewTime.PickViewDataBean();
        dataBean.setNowTime(nowTime);
        dataBean.setEndTime(endTime);
        dataBean.setTimeList(timeList);
        return getDayArray(dataBean);
    }

    /**
     * 获取日期数据
     *
     * @param dataBean
     * @return
     */
    public static ArrayList<DIA_PickViewTime.WeekCalendar> getDayArray(DIA_PickViewTime.PickViewDataBean dataBean) {
        // Order matters: every day first gets the full slot list, then only day 0 is trimmed.
        ArrayList<DIA_PickViewTime.WeekCalendar> dayArray = getDateArray(dataBean);
        dayArray = setPickViewData(dataBean, dayArray);
        return dayArray;
    }

    /**
     * 设置日期数据
     *
     * @param dataBean
     * @return
     */
    public static ArrayList<DIA_PickViewTime.WeekCalendar> getDateArray(DIA_PickViewTime.PickViewDataBean dataBean) {
        ArrayList<DIA_PickViewTime.WeekCalendar> dateList = new ArrayList<>();
        // The loop starts from the current time and runs exactly dayCount days.
        Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        Calendar endTime = dataBean.getEndTime();
        ArrayList<String> timeList = dataBean.getTimeList();
        for (int i = 0; i < dayCount; i++) {

            String dayName = DIA_PickViewTime.getWeekOfDate(i, nowTime.getTime());
            String mDate = new SimpleDateFormat("MM月dd日").format(nowTime.getTime());
            DIA_PickViewTime.WeekCalendar weekCalandar = new DIA_PickViewTime.WeekCalendar(nowTime
                    .getTime(), dayName + "\n" + mDate);
            // All days share the one timeList object; setPickViewData gives today a fresh list, so
            // trimming it leaves the other days untouched.
            weekCalandar.setTimeList(timeList);
            dateList.add(weekCalandar);
            nowTime.add(Calendar.DATE, 1);
        }
        return dateList;
    }

    /**
     * 设置PickView 数据
     *
     * @param dataBean
     * @param dateArray
     * @return
     */
    private static ArrayList<DIA_PickViewTime.WeekCalendar> setPickViewData(DIA_PickViewTime
                                                                                    .PickViewDataBean dataBean, ArrayList<DIA_PickViewTime
            .WeekCalendar> dateArray) {
        if (dataBean != null) {
            String nowStr = MyApplication.getInstance().getString(R.string.now);
            Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
            ArrayList<String> timeList = dataBean.getTimeList();
            // Index of the first slot strictly later than the current hour and minute, or 0 if
            // there is none.
            int index = getStartPosition(dataBean);
            if (timeList != null && timeList.size() > 0) {
                // Taking the first and last entries as the earliest and latest slots requires
                // timeList to be sorted ascending.
                String minHourTime = timeList.get(0);
                String maxHourTime = timeList.get(timeList.size() - 1);
                String nowHourtime = null;
                try {
                    SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
                    // Formatting in the same GMT+8 zone as nowTime keeps the string comparisons
                    // below on the same clock as getStartPosition.
                    hourFormat.setTimeZone(nowTime.getTimeZone());
                    nowHourtime = hourFormat.format(nowTime.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dateArray != null && dateArray.size() > 0) {
                    DIA_PickViewTime.WeekCalendar todayTimeBean = dateArray.get(0);
                    ArrayList<String> todayTimeList = new ArrayList<>();
                    if (nowHourtime != null) {
                        // Before the first slot every slot is still open and index is 0; for
                        // example, slots 08:00 to 22:00 at 07:15 keep all of them.
                        if (nowHourtime.compareTo(minHourTime) < 0) {
                            for (int i = index; i < timeList.size(); i++) {
                                todayTimeList.add(timeList.get(i));
                            }
                        } else if (nowHourtime.compareTo(minHourTime) == 0) {
                            // At exactly the first slot, the "now" text takes that slot's place
                            // and the remaining slots follow.
                            todayTimeList.add(0, nowStr);
                            for (int i = 1; i < timeList.size(); i++) {
                                todayTimeList.add(timeList.get(i));
                            }
                        } else if (nowHourtime.compareTo(maxHourTime) == 0) {
                            // At exactly the last slot, only "now" is offered.
                            todayTimeList.add(nowStr);
                        } else if (nowHourtime.compareTo(maxHourTime) > 0) {
                            // After the last slot today is removed, leaving 29 days; the size
                            // check limits the removal to a freshly built 30-day list.
                            if (dateArray.size() == dayCount) {
                                dateArray.remove(0);
                                return dateArray;
                            }
                        } else if (nowHourtime.compareTo(maxHourTime) < 0&&nowHourtime.compareTo(minHourTime) > 0) {
                            todayTimeList.add(nowStr);
                            for (int i = index; i < timeList.size(); i++) {
                                todayTimeList.add(timeList.get(i));
                            }
                        }
                        todayTimeBean.setTimeList(todayTimeList);
                        dateArray.set(0, todayTimeBean);
                    }
                }
            }

        }
        return dateArray;
    }

    /**
     * Splits each slot on ":" and compares hour then minute as numbers, so every entry must be
     * numeric "H:mm"; an entry such as the "now" text would fail Integer.parseInt.
     */
    private static int getStartPosition(DIA_PickViewTime.PickViewDataBean dataBean) {
        if (dataBean != null) {
            Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
            ArrayList<String> timeList = dataBean.getTimeList();
            if (nowTime != null) {
                int hour = nowTime.get(Calendar.HOUR_OF_DAY);
                int min = nowTime.get(Calendar.MINUTE);
                if (timeList != null) {
                    for (int i = 0; i < timeList.size(); i++) {
                        //获取每项的开始时间
                        String[] str = (timeList.get(i)).split(":");
                        int h = Integer.parseInt(str[0]);
                        int m = Integer.parseInt(str[1]);
                        if (h > hour||(h == hour&&m > min)) {
                            return i;
                        }

                    }
                }
            }


        }
        // 0 is also returned when every slot has passed, but setPickViewData handles that case
        // without using the index.
        return 0;
    }






    /**
     * 设置日期数据
     *
     * @param timeList
     * @return
     */
    public static TimeArrayBean getTimeArray(ArrayList<String> timeList) {
        // The input may hold the "now" text as produced for today; for sorting, that entry stands
        // for the current time formatted in the device's default zone, but the output keeps the
        // "now" text.
        TimeArrayBean timeBean = new TimeArrayBean();
        String nowStr = MyApplication.getInstance().getString(R.string.now);
        String hourTime = new SimpleDateFormat("HH:mm").format(new Date());
        ArrayList<TimeBean> morningList = new ArrayList<>();
        ArrayList<TimeBean> afternoonList = new ArrayList<>();
        ArrayList<TimeBean> eveningList = new ArrayList<>();
        // A null list returns the bean with none of its lists set.
        if (timeList != null) {
            int nowIndex = -1;
            for (int i = 0; i < timeList.size(); i++) {
                String time = timeList.get(i);
                if (time.equals(nowStr)) {
                    time = hourTime;
                    nowIndex = i;
                }
                // Bands are inclusive: 00:00–07:30, 08:00–15:30 and 16:00–23:30. A time between
                // bands, such as 07:45 or 15:50, lands in none of them, and that includes the
                // "now" entry.
                if (time.compareTo("00:00") >= 0 && time.compareTo("07:30") <= 0) {
                    if (nowIndex == i) {
                        morningList.add(new TimeBean(nowStr));
                    } else {
                        morningList.add(new TimeBean(time));
                    }
                }
                if (time.compareTo("08:00") >= 0 && time.compareTo("15:30") <= 0) {
                    if (nowIndex == i) {
                        afternoonList.add(new TimeBean(nowStr));
                    } else {
                        afternoonList.add(new TimeBean(time));
                    }
                }
                if (time.compareTo("16:00") >= 0 && time.compareTo("23:30") <= 0) {
                    if (nowIndex == i) {
                        eveningList.add(new TimeBean(nowStr));
                    } else {
                        eveningList.add(new TimeBean(time));
                    }
                }

            }
            timeBean.setMorningList(morningList);
            timeBean.setAfternoonList(afternoonList);
            timeBean.setEveningList(eveningList);
        }
        return timeBean;
    }




    public static Date getTime(DIA_PickViewTime.WeekCalendar weekCalendar, String hourTime) {
        Date selectDate = null;
        // Joins the day, formatted as yyyy-MM-dd, directly to the slot (the day part followed by
        // "09:30", for example) and parses the result with the matching pattern in the default
        // zone.
        StringBuilder stringBuilder = new StringBuilder();
        if (weekCalendar != null) {
            stringBuilder.append(new SimpleDateFormat("yyyy-MM-dd").format(weekCalendar.getDate()));
        }
        if (hourTime != null) {
            stringBuilder.append(hourTime);
        }
        try {
            selectDate = new SimpleDateFormat("yyyy-MM-ddHH:mm").parse(stringBuilder.toString());
        } catch (ParseException e) {
            // Returns null when parsing fails, such as when hourTime is the "now" text or either
            // part is missing.
            e.printStackTrace();
        }
        return selectDate;
    }

    public static String getWeekOfDate(Date date) {
        if (date == null) {
            // A null date means the current time.
            date = new Date();
        }
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String[] weekDaysCode = {"0", "1", "2", "3", "4", "5", "6"};
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        //一周的第几天
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Calendar nowCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        Calendar tommorowCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        tommorowCalendar.add(Calendar.DATE, 1);
        Calendar acquiredCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        acquiredCalendar.add(Calendar.DATE, 2);
        String week;
        // Today, tomorrow and the day after, checked against the current time plus 0, 1 and 2 days
        // in GMT+8, get relative labels before the weekday name is used.
        if (AppDateUtil.isSameDay(calendar, nowCalendar)) {
            week = "今天";
        } else if (AppDateUtil.isSameDay(calendar, tommorowCalendar)) {
            week = "明天";
        } else if (AppDateUtil.isSameDay(calendar, acquiredCalendar)) {
            week = "后天";
        } else {
            week = weekDaysName[intWeek];
        }
        return week;

    }
}
