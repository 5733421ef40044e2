/*
 * Shows a bottom-anchored picker with an hour wheel and a minute wheel, and reports the pick to a
 * listener as "HH:mm". Labels carry a unit character. setDefaultData adds the units to preselect
 * from a time string, and confirm strips them off before joining the two parts. Cancel only
 * dismisses.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.WheelViewAddress;

import java.util.ArrayList;

/**
 * 时间限制 弹框
 */
public class DIA_TimeLimit extends DIA_Base {

    @BindView(R.id.wv_hour)
    WheelViewAddress mHourWv;
    @BindView(R.id.wv_minute)
    WheelViewAddress mMinuteWv;

    /**
     * Optional receiver of the confirmed time; when it is null, confirm just dismisses.
     */
    private SelectedListener selectedListener;

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface SelectedListener {
        void onSelected(String time);
    }

    public DIA_TimeLimit(Context context) {
        super(context);
        // The wheels are used right after super(context), so they must already be bound by then.
        // This loop yields 25 labels, "00点" through "24点", and values below 10 get a leading zero.
        ArrayList<String> hourList = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                hourList.add("0" + i + "点");
            } else {
                hourList.add(i + "点");
            }
        }
        mHourWv.setData(hourList);

        ArrayList<String> minuteList = new ArrayList<>();
        // Builds 60 labels, "00分" to "59分", padded the same way.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteList.add("0" + i + "分");
            } else {
                minuteList.add(i + "分");
            }
        }
        mMinuteWv.setData(minuteList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_time_limit;
    }

    @Override
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        // mContext is cast to Activity, so the dialog must be built from one; the window spans the
        // full screen width.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    public void setDefaultData(String defaltTime) {
        // For "09:30" the wheels get "09点" and "30分"; a string that does not split into exactly
        // two parts leaves both wheels unchanged.
        String[] timeArr = defaltTime.split(":");
        if (timeArr != null && timeArr.length == 2) {
            mHourWv.setDefault(timeArr[0] + "点");
            mMinuteWv.setDefault(timeArr[1] + "分");
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // Each label ends in one unit character, so dropping the last character turns
                // "08点" and "05分" into "08" and "05", delivered as "08:05".
                String hourStr = mHourWv.getSelectedText();
                String minuteStr = mMinuteWv.getSelectedText();
                // 去掉末尾的“点”/“分”单位
                hourStr = hourStr.substring(0, hourStr.length() - 1);
                minuteStr = minuteStr.substring(0, minuteStr.length() - 1);
                if (null != selectedListener) {
                    selectedListener.onSelected(hourStr + ":" + minuteStr);
                }
                mDialog.dismiss();
                break;
        }
    }

}
