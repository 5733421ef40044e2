/*
 * Builds the option lists for a filter of date, time, party size, sort order, cuisine and area,
 * and marks the entries that match the choices held on MyApplication. Dates run from today, or
 * from tomorrow once the clock reaches the cutoff, through seven days ahead. Times are half-hour
 * slots from 9:00 to 22:00, and sizes run from 1 to 50. Matching is by display text, so stored
 * entities must carry text in the same form these methods produce.
 */
package com.galnovex.trip.util;

import android.text.TextUtils;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.entity.FilterDataEntity;
import com.galnovex.trip.entity.FirstClassAreaBean;
import com.galnovex.trip.entity.RepastListEntity;
import com.galnovex.trip.entity.SecondClassAreaBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterUtil {

    /**
     * One day offset: its two-line label, the Calendar it was built from and its yyyy-MM-dd
     * string.
     */
    static class CalendarNew {
        public String text;
        public Calendar calendar;
        public String calendarStr;
    }

    /**
     * Cutoff after which today is no longer offered; getStartPos parses it as hour and minute.
     */
    public final static String END_TIME = "22:00";

    //获取默认的日期
    public static FilterDataEntity getDefaultDate() {
        FilterDataEntity bean = new FilterDataEntity();
        // The default is today before the cutoff and tomorrow from the cutoff on.
        CalendarNew calendarNew = getDateTxt(getStartPos());
        bean.setTxt(calendarNew.text);
        bean.setData(calendarNew.calendarStr);
        return bean;
    }

    //获取默认的时间
    public static FilterDataEntity getDefaultTime() {
        FilterDataEntity bean = new FilterDataEntity();
        bean.setTxt("19:00");
        return bean;
    }

    public static FilterDataEntity getDefaultPeople() {
        FilterDataEntity bean = new FilterDataEntity();
        bean.setTxt("3人");
        bean.setData("3");
        return bean;
    }

    public static int getStartPos() {
        List<FilterDataEntity> dataList = new ArrayList<>();
        Calendar nowTime = Calendar.getInstance();
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);
        String[] endStr = END_TIME.split(":");
        int endHour = Integer.parseInt(endStr[0]);
        int endMin = Integer.parseInt(endStr[1]);
        int start = 0;
        // Today is skipped from the cutoff minute on: at 21:59 start stays 0, and at 22:00 or
        // 23:10 it becomes 1.
        if (hour > endHour || (hour == endHour && min >= endMin)) {
            start = 1;
        }
        return start;
    }

    //获取日期集合
    public static List<FilterDataEntity> getDateDatas(String endTime) {
        List<FilterDataEntity> dataList = new ArrayList<>();
        Calendar nowTime = Calendar.getInstance();
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);
        String[] endStr = endTime.split(":");
        int endHour = Integer.parseInt(endStr[0]);
        int endMin = Integer.parseInt(endStr[1]);
        int start = 0;
        if (hour > endHour || (hour == endHour && min >= endMin)) {
            start = 1;
        }
        boolean haveDateCheck = false;
        // Offsets start through 7 give eight days before the cutoff and seven after it.
        for (int i = start; i < 8; i++) {
            FilterDataEntity bean = new FilterDataEntity();
            CalendarNew calendarNew = getDateTxt(i);
            bean.setTxt(calendarNew.text);
            bean.setData(calendarNew.calendarStr);

            MyApplication app = MyApplication.getInstance();

            // MyApplication must hold a date entity, since getTxt() is called on it without a null
            // check; the match is on the full two-line text, label included.
            if (bean.getTxt().equals(app.getDateEntity().getTxt())) {
                bean.setCheck(true);
                haveDateCheck = true;
            }
            dataList.add(bean);

        }
        // With no match, the second entry is checked, which is tomorrow before the cutoff and the
        // day after tomorrow after it.
        if(!haveDateCheck){
            dataList.get(1).setCheck(true);
        }
        return dataList;
    }

    public static CalendarNew getDateTxt(int i) {
        CalendarNew calendarNew = new CalendarNew();
        Calendar nowTime = Calendar.getInstance();
        // Adds whole days, so month and year rollover are handled by Calendar.
        nowTime.add(Calendar.DATE, i);
        Date date = nowTime.getTime();
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        stringBuffer.append(format.format(date));
        stringBuffer.append("\n");
        // Offsets 0 to 2 get relative labels and later offsets get a weekday, e.g. offset 3 on a
        // Monday gives "周四".
        switch (i) {
            case 0:
                stringBuffer.append("今天");
                break;
            case 1:
                stringBuffer.append("明天");
                break;
            case 2:
                stringBuffer.append("后天");
                break;
            default:
                stringBuffer.append(getWeekOfDate(date));
                break;
        }
        calendarNew.text = stringBuffer.toString();
        calendarNew.calendar = nowTime;

        SimpleDateFormat formatstr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        calendarNew.calendarStr = formatstr.format(date);

        return calendarNew;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // starting at 周日.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }

    //获取时间集合
    public static List<FilterDataEntity> getTimeDatas() {
        List<FilterDataEntity> dataList = new ArrayList<>();
        // Hours 9 to 22 each give an on-the-hour slot, and every hour but 22 also gives a
        // half-hour slot: 27 entries from "9:00" to "22:00". Hours below 10 have no leading zero.
        for (int i = 9; i < 23; i++) {
            FilterDataEntity bean1 = new FilterDataEntity();
            bean1.setTxt(i + ":00");
            MyApplication app = MyApplication.getInstance();
            // MyApplication must hold a time entity, and only an exact text match is checked.
            if (bean1.getTxt().equals(app.getTimeEntity().getTxt())) {
                bean1.setCheck(true);
            }
            dataList.add(bean1);
            if (i != 22) {
                FilterDataEntity bean2 = new FilterDataEntity();
                bean2.setTxt(i + ":30");
                if (bean2.getTxt().equals(app.getTimeEntity().getTxt())) {
                    bean2.setCheck(true);
                }
                dataList.add(bean2);
            }
        }
        return dataList;
    }

    public static List<FilterDataEntity> getTodayTimeList(List<FilterDataEntity> dataList) {
        List<FilterDataEntity> timeList = new ArrayList<>();
        int startPostion = getStartPosition(dataList);
        // -1 means no slot is later than now, e.g. after 22:00, and the result is then empty.
        if (startPostion == -1) {
            return timeList;
        }
        for (int i = startPostion; i < dataList.size(); i++) {
            // Each entry is clone()d before its check flag is set below.
            timeList.add(dataList.get(i).clone());
        }
        if (timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                FilterDataEntity bean = timeList.get(i);
                // Only the first, earliest remaining slot is checked.
                if (i == 0) {
                    bean.setCheck(true);
                } else {
                    bean.setCheck(false);
                }
            }
        }
        return timeList;
    }

    public static List<FilterDataEntity> getTomorrowTimeList(List<FilterDataEntity> dataList) {
        List<FilterDataEntity> timeList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Tomorrow offers every slot, with the first one checked.
            timeList.add(dataList.get(i).clone());
        }
        if (timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                FilterDataEntity bean = timeList.get(i);
                if (i == 0) {
                    bean.setCheck(true);
                } else {
                    bean.setCheck(false);
                }
            }
        }
        return timeList;
    }

    private static int getStartPosition(List<FilterDataEntity> dataList) {
        Calendar nowTime = Calendar.getInstance();
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);
        for (int i = 0; i < dataList.size(); i++) {
            FilterDataEntity bean = dataList.get(i);
            // Entries must hold "H:MM" text; anything else makes the split or parse throw.
            String[] dataStr = bean.getTxt().split(":");
            int beanHour = Integer.parseInt(dataStr[0]);
            int beanMin = Integer.parseInt(dataStr[1]);
            // Only slots strictly after the current minute count: at 18:30 the slot "18:30" is
            // skipped and the index of "19:00" is returned.
            if (beanHour > hour || (beanHour == hour && beanMin > min)) {
                return i;
            }
        }
        return -1;
    }

    //获取人数集合
    public static List<FilterDataEntity> getPeopleDatas() {
        List<FilterDataEntity> dataList = new ArrayList<>();
        for (int i = 1; i < 51; i++) {
            FilterDataEntity bean = new FilterDataEntity();
            bean.setTxt(i + "人");
            bean.setData(i + "");
            MyApplication app = MyApplication.getInstance();
            // Only the size whose text equals the stored people entity's text, e.g. "3人", is
            // checked.
            if (bean.getTxt().equals(app.getPeopleEntity().getTxt())) {
                bean.setCheck(true);
            }
            dataList.add(bean);
        }
        return dataList;
    }

    public static boolean isTodaySelected() {
        FilterDataEntity dataEntity = MyApplication.getInstance().getDateEntity();
        if (dataEntity == null || TextUtils.isEmpty(dataEntity.getTxt())) {
            return false;
        }
        // The text must contain a newline, as getDateTxt's output does; otherwise dateStr[1] does
        // not exist and the lookup throws.
        String[] dateStr = dataEntity.getTxt().split("\n");
        return dateStr[1].equals("今天");
    }

    public static boolean isTomorrowSelected() {
        FilterDataEntity dataEntity = MyApplication.getInstance().getDateEntity();
        if (dataEntity == null || TextUtils.isEmpty(dataEntity.getTxt())) {
            return false;
        }
        String[] dateStr = dataEntity.getTxt().split("\n");
        // Reads the label stored when the entry was built, not the current date, so it gives the
        // relative day as of that moment.
        return dateStr[1].equals("明天");
    }

    //排序集合
    public static ArrayList<RepastListEntity> getSortList() {
        ArrayList<RepastListEntity> datas = new ArrayList<RepastListEntity>();
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                RepastListEntity bean = new RepastListEntity();
                bean.setName("距离最近");
                // Ids are the loop index as text, "0" and "1" in that order.
                bean.setId(i + "");
                datas.add(bean);
            } else {
                RepastListEntity bean = new RepastListEntity();
                bean.setName("价格最优");
                bean.setId(i + "");
                datas.add(bean);
            }
        }
        return datas;
    }

    //菜系集合
    public static ArrayList<RepastListEntity> getCuisineList(List<RepastListEntity> cuisineList) {
        ArrayList<RepastListEntity> dataList = new ArrayList<RepastListEntity>();
        RepastListEntity bean1 = new RepastListEntity();
        bean1.setName("全部");
        // The leading "全部" entry carries an empty id and is followed by the given list unchanged.
        bean1.setId("");
        dataList.add(bean1);
        dataList.addAll(cuisineList);
        return dataList;
    }

    //获取商圈集合
    public static List<FirstClassAreaBean> getBusinessArea(List<FirstClassAreaBean> firstClassAreaList) {
        // A single bean1 instance serves the new top-level entry and is inserted at the head of
        // every second-level list, so a change to it shows in all of them.
        SecondClassAreaBean bean1 = new SecondClassAreaBean();
        bean1.business_area_name = "全部";
        bean1.business_area_id = "";
        ArrayList<SecondClassAreaBean> ArrayList = new ArrayList<SecondClassAreaBean>();
        ArrayList.add(bean1);
        FirstClassAreaBean bean2 = new FirstClassAreaBean();
        bean2.area_name = "全部";
        bean2.area_id = "";
        bean2.setBusiness_areas(ArrayList);
        //每个一级地址几个二级地址
        for (int i = 0; i < firstClassAreaList.size(); i++) {
            //二级商圈集合添加一条全部内容
            List<SecondClassAreaBean> businessList = firstClassAreaList.get(i).getBusiness_areas();
            if (businessList != null) {
                // The input lists are changed in place and must be modifiable; calling this twice
                // on the same list adds a second "全部" entry at each level.
                businessList.add(0, bean1);
            }
        }
        //一级商圈集合开头添加一条全部内容
        firstClassAreaList.add(0, bean2);
        return firstClassAreaList;
    }
}
