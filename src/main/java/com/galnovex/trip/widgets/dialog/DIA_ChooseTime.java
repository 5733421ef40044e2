/*
 * Shows a two-wheel date and time picker in its own styled Dialog, mDialog, and hands the chosen
 * texts to a ChooseTimeSelector. The constructor stores the slot list and preselected texts, then
 * initView fills both wheels. The date wheel offers up to eight day labels starting today or
 * tomorrow. The time wheel holds either the full slot list or, for today, a list that starts ten
 * minutes from now. Callers show the result of getDialog(), which sizes the window. Confirm
 * dismisses the dialog and passes both wheels' selected texts on.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.WheelViewAddress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The instance is itself a Dialog, but every view lives in the separate mDialog, and only that one
 * is returned by getDialog().
 */
public class DIA_ChooseTime extends Dialog implements View.OnClickListener {
    protected Dialog mDialog;
    protected View mContentView;
    protected Context mContext;
    protected ChooseTimeSelector chooseTimeSelector;
    private TextView mCancelTxt;
    private TextView mConfirmTxt;
    private WheelViewAddress dateWheelView;
    private WheelViewAddress timeWheelView;

    /**
     * Slot strings in "H:mm" form, parsed by splitting on ':'. getStartPosition copies everything
     * after the first later slot, so the list must be in ascending order for that copy to mean
     * "the remaining slots".
     */
    private ArrayList<String> timeList;
    /**
     * Expected in the getDateTxt form "MM月dd日\n<label>"; checkTodayTimeList reads the label after
     * the newline.
     */
    private String selectDate;
    private String selectTime;

    public DIA_ChooseTime(Context context, ChooseTimeSelector lisenter, ArrayList<String> timeList, String selectDate, String selectTime) {
        super(context);
        mContext = context;
        chooseTimeSelector = lisenter;
        this.timeList = timeList;
        this.selectDate = selectDate;
        this.selectTime = selectTime;
        initView();
    }

    private void initView() {
        mDialog = new Dialog(mContext, R.style.style_custom_dialog);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_time, null);
        mCancelTxt = mContentView.findViewById(R.id.tv_cancel);
        mConfirmTxt = mContentView.findViewById(R.id.tv_confrim);
        dateWheelView = mContentView.findViewById(R.id.wv_date);
        timeWheelView = mContentView.findViewById(R.id.wv_time);
        //检查今天的时间是否有效
        ArrayList<String> currentTimeList;
        // When the preselected date is today, past slots are left out of the initial time wheel.
        if (checkTodayTimeList()) {
            currentTimeList = getTodayTimeList();
        } else {
            currentTimeList = timeList;
        }
        timeWheelView.setData(currentTimeList);
        // The last slot decides whether today is still offered. An empty timeList throws here.
        final ArrayList<String> currentDateList = getDateList(timeList.get(timeList.size() - 1));
        dateWheelView.setData(currentDateList);
        // Defaults are matched by text, so they must come after setData on each wheel.
        dateWheelView.setDefault(selectDate);
        timeWheelView.setDefault(selectTime);

        dateWheelView.setOnSelectListener(new WheelViewAddress.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

            }

            @Override
            public void selecting(int id, String text) {
                // Eight entries means getDateList started at today, so row 0 is today and only
                // that row needs the trimmed list. With seven entries every row uses the same
                // list, and nothing changes.
                if (currentDateList.size() == 8) {
                    if (id == 0) {
                        timeWheelView.setData(getTodayTimeList());
                    } else {
                        timeWheelView.setData(timeList);
                    }
                    // The list was replaced, so the old row index may not exist; the wheel goes
                    // back to the first row.
                    timeWheelView.setDefault(0);
                }
            }
        });
        mCancelTxt.setOnClickListener(this);
        mConfirmTxt.setOnClickListener(this);

        mDialog.setContentView(mContentView);
    }

    public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Requires an Activity context because of the cast. Integer math gives 90%: 1080 / 10 * 9
        // = 972, and 1085 becomes 108 * 9 = 972 too.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 10 * 9;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    public void refreshData() {

    }

    //检查包含今天的时间列表是否有效
    private boolean checkTodayTimeList() {
        // A date text with no newline gives one part, which counts as not today.
        String[] split = selectDate.split("\n");
        if (split.length > 1 && split[1].equals("今天")) {
            return true;
        }
        return false;
    }

    //把今天之前的时间删掉
    private ArrayList<String> getTodayTimeList() {
        ArrayList<String> dataList = new ArrayList<>();
        Calendar nowTime = Calendar.getInstance();
        //从当前时间10分钟后开始
        nowTime.add(Calendar.MINUTE, 10);
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);

        // The first entry is the exact time ten minutes from now, with the hour unpadded and the
        // minutes padded. At 14:43 this gives "14:53".
        dataList.add(hour + ":" + String.format(Locale.US, "%02d", min));

        // Example: with slots "14:30", "15:00", "15:30" at 14:43, the position is 1, so the result
        // is ["14:53", "15:00", "15:30"].
        int startPostion = getStartPosition(timeList);
        // If no slot is later than now plus ten minutes, only the computed time is offered.
        if (startPostion == -1) {
            return dataList;
        }

        for (int i = startPostion; i < timeList.size(); i++) {
            dataList.add(timeList.get(i));
        }
        return dataList;
    }

    /**
     * Returns the index of the first slot strictly later than now plus ten minutes, or -1. A slot
     * equal to that time is skipped, so it is not repeated after the computed first entry. A slot
     * with a non-numeric part throws NumberFormatException.
     */
    private static int getStartPosition(ArrayList<String> timeList) {
        Calendar nowTime = Calendar.getInstance();
        //从当前时间10分钟后开始
        nowTime.add(Calendar.MINUTE, 10);
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);

        for (int i = 0; i < timeList.size(); i++) {
            String s = timeList.get(i);
            String[] split = s.split(":");
            int splitHour = Integer.parseInt(split[0]);
            int splitMin = Integer.parseInt(split[1]);
            if (splitHour > hour || (splitHour == hour && splitMin > min)) {
                return i;
            }
        }
        return -1;
    }

    //获取可选日期列表
    private ArrayList<String> getDateList(String endTime) {
        ArrayList<String> dataList = new ArrayList<>();
        Calendar nowTime = Calendar.getInstance();
        //从当前时间10分钟后开始
        nowTime.add(Calendar.MINUTE, 10);
        int hour = nowTime.get(Calendar.HOUR_OF_DAY);
        int min = nowTime.get(Calendar.MINUTE);

        String[] split = endTime.split(":");
        int endHour = Integer.parseInt(split[0]);
        int endMin = Integer.parseInt(split[1]);

        //计算是否从今天开始
        int startDate;
        // Today is dropped if adding ten minutes rolled into the next day, or if that time is at
        // or after the last slot. With a last slot of 22:00 at 21:55, the check compares 22:05 >=
        // 22:00, so the dates run from tomorrow.
        if (nowTime.get(Calendar.DATE) != Calendar.getInstance().get(Calendar.DATE)
                || hour > endHour || (hour == endHour && min >= endMin)) {
            startDate = 1;
        } else {
            startDate = 0;
        }

        // Indices run up to 7, giving eight dates starting today or seven starting tomorrow.
        for (int i = startDate; i < 8; i++) {
            dataList.add(getDateTxt(i));
        }
        return dataList;
    }

    private String getDateTxt(int i) {
        Calendar nowTime = Calendar.getInstance();
        nowTime.add(Calendar.DATE, i);
        Date date = nowTime.getTime();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date));
        stringBuffer.append("\n");
        // Offsets 0, 1 and 2 get fixed relative-day labels; later days get a weekday name.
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
        return stringBuffer.toString();
    }

    private String getWeekOfDate(Date dt) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // Sunday-first array.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_confrim:
                // The dialog is dismissed before the callback runs. Both texts are read straight
                // from the wheels, so the date carries its "\n<label>" suffix.
                mDialog.dismiss();
                chooseTimeSelector.chooseTime(dateWheelView.getSelectedText(), timeWheelView.getSelectedText());
                break;
            default:
                break;
        }
    }

    public interface ChooseTimeSelector {
        void chooseTime(String date, String time);
    }
}
