/*
 * Shows a single-wheel picker dialog whose wheel lists strings. Confirm reports the selected
 * position and its string to an OnTimeSelectListener and then dismisses, while cancel only
 * dismisses. getPersonArray supplies a ready list of head counts.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galnovex.trip.R;

import java.util.ArrayList;
import java.util.List;

public class DIA_PickView extends DIA_Base implements WheelPicker.OnItemSelectedListener {

    private OnTimeSelectListener timeSelectListener;

    @BindView(R.id.main_wheel_center)
    WheelPicker wheelCenter;
    String title;

    private List<String> dataList = new ArrayList<>();

    /**
     * The title is always stored, but the text view changes only when the title is non-empty.
     */
    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public DIA_PickView(Context context) {
        this(context, null);
    }

    public DIA_PickView(Context context, List<String> dataList) {
        super(context);
        this.dataList = dataList;
        wheelCenter.setData(dataList);
    }


    public void setSelectDate(int nums) {
        // Only positions from 1 to size minus 2 are applied. With 35 entries that is 1 through 33,
        // and any other value leaves the wheel where it is.
        if (nums > 0 && nums < wheelCenter.getData().size() - 1) {
            wheelCenter.setSelectedItemPosition(nums);
        }
    }

    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList;
        wheelCenter.setData(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_pickview_one;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(int position, String value);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    private void inItData() {
        wheelCenter.setOnItemSelectedListener(this);
        wheelCenter.setData(dataList);
    }

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // dataList.get uses the wheel position directly, so the list held here must match
                // the data the wheel was given.
                int nums = wheelCenter.getCurrentItemPosition();
                if (timeSelectListener != null && dataList != null) {
                    timeSelectListener.onTimeSelect(nums, dataList.get(nums));
                }
                Dialog dialog = getDialog();
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        picker.getId();
        // Each selection shows a toast with the item and its position, e.g. "3人------2".
        Toast.makeText(mContext, data + "------" + position, Toast.LENGTH_SHORT).show();
    }

    public static ArrayList<String> getPersonArray() {
        ArrayList<String> dateList = new ArrayList<>();

        // Builds 35 labels: 1 to 20, then 25 to 50 in steps of five, then 60 to 100 in steps of
        // ten, then 150, 200, 500 and 1000.
        for (int i = 1; i < 21; i++) {
            dateList.add(i + "人");
        }
        for (int i = 1; i < 7; i++) {
            // The sum is worked out before string concatenation, so i = 1 gives 25人, not 205人.
            dateList.add(20 + i * 5 + "人");
        }

        for (int i = 1; i < 6; i++) {
            dateList.add(50 + i * 10 + "人");
        }

        dateList.add("150人");
        dateList.add("200人");
        dateList.add("500人");
        dateList.add("1000人");

        return dateList;
    }
}
