/*
 * Dialog with two wheels for picking a day and a time slot: the left wheel lists eight days
 * starting today in GMT+8, the center wheel lists the slots of the chosen day. inItData builds the
 * day array from the data bean, rewrites today's slots against the current time, then fills the
 * left wheel and then the center wheel. The same rebuild of today runs again whenever the left
 * wheel changes. Confirm turns the chosen day and slot into a Date, passes it to the listener and
 * dismisses. The wheels are used in the constructor, so they must be bound before inItData runs.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.R;


import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述: 自定义时间控件
 */

public class DIA_PickViewTime extends DIA_Base implements WheelPicker.OnItemSelectedListener {
    @BindView(R.id.main_wheel_left)
    WheelPicker wheelLeft;
    @BindView(R.id.main_wheel_center)
    WheelPicker wheelCenter;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private OnTimeSelectListener timeSelectListener;

    private PickViewDataBean dataBean;
    /**
     * Days shown on the left wheel, index-aligned with it; entry 0 is today with a rewritten slot
     * list, or tomorrow once today has been dropped.
     */
    private ArrayList<WeekCalendar> dateArray;
    /**
     * Text of the marker slot meaning the current moment; confirm compares the chosen slot with it
     * to decide between reporting now and parsing a time.
     */
    private String nowStr;

    @Override
    protected int getLayoutId() {
        return R.layout.dia_pickview;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public DIA_PickViewTime(Context context) {
        // With no data bean only the wheel listeners are set, and the wheels stay empty until
        // setDataBean is called.
        this(context,null);
    }

    public DIA_PickViewTime(Context context, PickViewDataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        nowStr = context.getString(R.string.now);
        inItData();
    }

    public void setDataBean(PickViewDataBean dataBean) {
        this.dataBean = dataBean;
        // Rebuilds the day array from scratch, so a new bean replaces all earlier days and slots.
        inItData();
    }

    private void inItData() {
        wheelLeft.setOnItemSelectedListener(this);
        wheelCenter.setOnItemSelectedListener(this);
        if (dataBean != null) {
            dateArray = getDateArray(dataBean);
            // setPickViewData reads dateArray, so it must follow the assignment above; it may also
            // remove today before the left wheel is filled.
            setPickViewData(dataBean);
            setWheelLeftData();
            setWheelCenterData(0);
        }
    }

    /**
     * Moves both wheels to the given moment. The day whose yyyy-MM-dd text matches selects the
     * left wheel and loads its slots. Then the slot equal to the HH:mm text is selected, falling
     * back to slot 0. For example, a date two days ahead at 14:00 selects left item 2 and the
     * position of 14:00. If no day matches, the center wheel keeps its current slots and is still
     * searched.
     */
    public void setTimeSelected(Date timeSelected) {
        if (timeSelected!=null){
            String selectTime = new SimpleDateFormat("HH:mm").format(timeSelected);
            if (dateArray!=null){
                for (int i=0;i<dateArray.size();i++) {
                    WeekCalendar dataBean = dateArray.get(i);
                    if (new SimpleDateFormat("yyyy-MM-dd").format(dataBean.getDate())
                            .equals(new SimpleDateFormat("yyyy-MM-dd").format(timeSelected.getTime()))){
                        wheelLeft.setSelectedItemPosition(i);
                        wheelCenter.setData(dataBean.getTimeList());
                        break;
                    }
                }

                if (wheelCenter.getData() != null){
                    List<String> timeList = wheelCenter.getData();
                    // Resetting first means a time missing from the list leaves slot 0 selected.
                    wheelCenter.setSelectedItemPosition(0);
                    if (timeList!=null) {
                        for (int j = 0; j < timeList.size(); j++) {
                            if (timeList.get(j).equals(selectTime) && j < wheelCenter.getData().size()) {
                                wheelCenter.setSelectedItemPosition(j);
                            }
                        }
                    }
                }
            }
        }
    }

    private void setWheelLeftData() {
        ArrayList<String> leftArray = new ArrayList<>();
        if (dateArray != null) {
            for (WeekCalendar dataBean : dateArray) {
                leftArray.add(dataBean.getTimeStr());
            }
        }
        wheelLeft.setData(leftArray);
    }

    /**
     * Loads the slots of the left wheel's current day into the center wheel and selects position.
     * dateArray must be non-null, which holds because this only runs after it is built. A null or
     * empty slot list leaves the center wheel's previous data in place.
     */
    private void setWheelCenterData(int position) {
        ArrayList<String> dataList = new ArrayList<>();
        int leftIndex = wheelLeft.getCurrentItemPosition();
        // Out-of-range positions fall back to the first day; the <=0 test also catches negatives,
        // and position 0 maps to itself.
        if (leftIndex >= dateArray.size() || leftIndex<=0) {
            leftIndex = 0;
        }
        WeekCalendar dataBean = dateArray.get(leftIndex);
        if (dataBean!=null){
            dataList = dataBean.getTimeList();
        }
        if (dataList != null && dataList.size() > 0) {
            wheelCenter.setData(dataList);
            wheelCenter.setSelectedItemPosition(position);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.tv_confirm:
                int leftIndex = wheelLeft.getCurrentItemPosition();
                int centerIndex = wheelCenter.getCurrentItemPosition();
                if (dateArray != null) {
                    // Same clamping as setWheelCenterData, so a stale position never reads past
                    // either list.
                    if (leftIndex >= dateArray.size() || leftIndex <=0) {
                        leftIndex = 0;
                    }
                    WeekCalendar dataBean = dateArray.get(leftIndex);
                    if (dataBean!=null){
                        ArrayList<String> timeList = dataBean.getTimeList();
                        if (timeList!=null){
                            Elog.e("centerIndex = "+centerIndex+"  timeList.size()"+timeList.size());
                            if (centerIndex >= timeList.size() || centerIndex <=0) {
                                centerIndex = 0;
                            }
                            String timeString = timeList.get(centerIndex);
                            Date selectDate = new Date();
                            boolean isSelectNowTime=false;
                            // Choosing the now marker reports the current time with
                            // isSelectNowTime set to true.
                            if (timeString.equals(nowStr)){
                                selectDate = new Date();
                                isSelectNowTime=true;
                            }else {
                                Calendar selCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
                                selCalendar.setTime(dataBean.getDate());
                                StringBuilder selBuilder = new StringBuilder();
                                // Day and slot are joined with no separator to match the pattern
                                // yyyy-MM-ddHH:mm, so the day text is followed directly by a slot
                                // such as 14:30. If parsing fails, selectDate keeps the current
                                // time set above and isSelectNowTime stays false.
                                selBuilder.append(new SimpleDateFormat("yyyy-MM-dd").format(dataBean.getDate())).append(timeString);
                                try {
                                    selectDate = new SimpleDateFormat("yyyy-MM-ddHH:mm").parse(selBuilder.toString());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (timeSelectListener != null) {
                                // The listener gets the day label and slot text joined by a space,
                                // plus the resolved Date.
                                timeSelectListener.onTimeSelect(dataBean.getTimeStr() + " " + timeString,selectDate, isSelectNowTime);
                            }
                        }
                    }
                }
                // Dismisses even when no day data exists, in which case no callback is made.
                getDialog().dismiss();
                break;
        }

    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (picker.getId()) {
            case R.id.main_wheel_left:
                if (dataBean != null) {
                    setPickViewData(dataBean);
                    setWheelCenterData(0);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds eight consecutive days from now in GMT+8. Each is labelled MM月dd日 plus a relative or
     * weekday name and given the bean's slot list by reference. Each getTime call yields a new
     * Date, so every day holds its own date.
     */
    public static ArrayList<WeekCalendar> getDateArray(PickViewDataBean dataBean){
        ArrayList<WeekCalendar> dateList = new ArrayList<>();
        //获取当前时间
        Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        Calendar endTime = dataBean.getEndTime();
        ArrayList<String> timeList = dataBean.getTimeList();
        for (int i = 0; i < 8; i++) {
            WeekCalendar weekCalandar;
            String timeStr = new SimpleDateFormat("MM月dd日").format(nowTime.getTime()) + " "+getWeekOfDate(i, nowTime.getTime());
            weekCalandar = new WeekCalendar(nowTime.getTime(), timeStr);
            weekCalandar.setTimeList(timeList);
            dateList.add(weekCalandar);
            nowTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dateList;
    }

    /**
     * Returns 今天, 明天 or 后天 for positions 0 to 2, and otherwise the weekday name of date.
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus one indexes the array; for example Wednesday
     * gives 4 - 1 = 3, 周三.
     */
    public static String getWeekOfDate(int position,Date date) {
        String week = "";
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String[] weekDaysCode = {"0", "1", "2", "3", "4", "5", "6"};

        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        // 获取指定日期是星期几(0-6)
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK)-1;
        switch (position) {
            case 0:
                week = "今天";
                break;
            case 1:
                week = "明天";
                break;
            case 2:
                week = "后天";
                break;
            default:
                week = weekDaysName[intWeek];
        }
        return week;
    }


    /**
     * Finds the first slot strictly later than the current GMT+8 hour and minute, or 0 when none
     * is later or data is missing. Slots must be numbers joined by a colon, or parseInt throws. At
     * 09:30 with 08:00, 09:00, 10:00 it returns 2; at exactly 10:00 that slot is not later, so the
     * result skips it.
     */
    private int getStartPosition(PickViewDataBean dataBean){
        if (dataBean != null) {
            //获取当前时间
            Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
            ArrayList<String> timeList = dataBean.getTimeList();
            if(nowTime != null){
                int hour = nowTime.get(Calendar.HOUR_OF_DAY);
                int min = nowTime.get(Calendar.MINUTE);
                if(timeList != null){
                    for(int i=0;i<timeList.size();i++){
                        String str[] = timeList.get(i).split(":");
                        int h = Integer.parseInt(str[0]);
                        int m = Integer.parseInt(str[1]);
                        if((h>hour)||(h==hour && m>min)){
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Rewrites today's slots by comparing the current HH:mm with the first and last slot as
     * strings, which orders correctly only for zero-padded, ascending HH:mm slots. Before the
     * first slot, today gets slots from index, which is then 0. At the first slot it gets the now
     * marker plus slots from 1 on, and at the last slot only the marker. Between them it gets the
     * marker plus slots from index: 09:30 with hourly 08:00 to 18:00 gives now, 10:00 to 18:00.
     */
    private void setPickViewData(PickViewDataBean dataBean) {
        if (dataBean != null) {
            //获取当前时间
            Calendar nowTime = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
            ArrayList<String> timeList = dataBean.getTimeList();
            int index = getStartPosition(dataBean);

            if (timeList != null && timeList.size() > 0) {
                String minHourTime = timeList.get(0);
                String maxHourTime = timeList.get(timeList.size()-1);
                String nowHourtime = null;
                try {
                    SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
                    hourFormat.setTimeZone(nowTime.getTimeZone());
                    nowHourtime = hourFormat.format(nowTime.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dateArray != null && dateArray.size() > 0) {
                    WeekCalendar todayTimeBean = dateArray.get(0);//获取当天的数据
                    ArrayList<String> todayTimeList = new ArrayList<>();
                    // If formatting failed, today's slots are left as built.
                    if (nowHourtime != null) {
                        if (nowHourtime.compareTo(minHourTime) < 0) {
                            for (int i=index;i<timeList.size();i++) {
                                todayTimeList.add(timeList.get(i));
                            }
                        } else if (nowHourtime.compareTo(minHourTime) == 0) {
                            todayTimeList.add(0,nowStr);
                            for (int j = 1; j < timeList.size(); j++) {
                                todayTimeList.add(timeList.get(j));
                            }
                        } else if (nowHourtime.compareTo(maxHourTime) == 0) {
                            todayTimeList.add(nowStr);
                        }else if (nowHourtime.compareTo(maxHourTime) > 0){
                            // Past the last slot today is dropped, but only while all eight days
                            // remain, because this runs again on every left-wheel change and must
                            // not drop a second day.
                            if (dateArray.size()==8) {
                                //移除当天
                                dateArray.remove(0);
                                setWheelLeftData();
                            }
                            // Returning skips the write-back below, so the new first day keeps its
                            // full slot list.
                            return;
                        }else if (nowHourtime.compareTo(maxHourTime) < 0 && nowHourtime.compareTo(minHourTime) > 0){
                            todayTimeList.add(nowStr);
                            for (int j = index; j < timeList.size(); j++) {
                                todayTimeList.add(timeList.get(j));
                            }
                        }
                        // Replaces today's list object instead of editing it, so the list shared
                        // by the other days stays unchanged.
                        todayTimeBean.setTimeList(todayTimeList);
                        dateArray.set(0, todayTimeBean);
                    }
                }
            }
        }
    }

    public static class PickViewDataBean {
        private Calendar nowTime;//当前系统时间
        private Calendar endTime;//最后结束时间
        /**
         * Slots as zero-padded HH:mm strings in ascending order; they are compared as strings and
         * split on the colon.
         */
        private ArrayList<String> timeList;

        public Calendar getNowTime() {
            return nowTime;
        }
        public void setNowTime(Calendar nowTime) {
            this.nowTime = nowTime;
        }

        public Calendar getEndTime() {
            return endTime;
        }
        public void setEndTime(Calendar endTime) {
            this.endTime = endTime;
        }

        public ArrayList<String> getTimeList() {
            return timeList;
        }
        public void setTimeList(ArrayList<String> timeList) {
            this.timeList = timeList;
        }
    }

    /**
     * One day row: its date, the label shown on the left wheel, and the slots shown in the center
     * wheel for that day.
     */
    public static class WeekCalendar implements Serializable{
        private Date   date;
        private String timeStr;//日期显示文字

        private ArrayList<String> timeList;//日期中对应小时数据

        public WeekCalendar(Date date, String timeStr) {
            this.date = date;
            this.timeStr = timeStr;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public Date getDate() {
            return date;
        }

        public ArrayList<String> getTimeList() {
            return timeList;
        }

        public void setTimeList(ArrayList<String> timeList) {
            this.timeList = timeList;
        }
    }

    /**
     * 当前选中的日期和时间文字
     */
    public String getCurrentItemText() {
        // Joins the label and slot at the wheels' current positions with a space; both wheels must
        // hold data, since reading an empty list throws.
        if(wheelLeft != null && wheelCenter != null){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(wheelLeft.getData().get(wheelLeft.getCurrentItemPosition()));
            stringBuffer.append(" ");
            stringBuffer.append(wheelCenter.getData().get(wheelCenter.getCurrentItemPosition()));
            return stringBuffer.toString();
        }else{
            return "";
        }
    }

    /**
     * Receives the displayed day and slot text, the resolved Date, and whether the now marker was
     * chosen.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String timeStr,Date selectDate,boolean isSelectNowTime);
    }
}
