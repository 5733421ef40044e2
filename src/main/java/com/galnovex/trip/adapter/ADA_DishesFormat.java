/*
 * Shows dish format choices as radio buttons in a flow layout and keeps one of them selected.
 * getView builds a fresh button for each tag and checks it when it equals selectData. A tap stores
 * the tapped format and tells the optional OnSelectedListener. It then calls notifyDataChanged, so
 * every tag is rebuilt with the new check state.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishFormatEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ADA_DishesFormat extends TagAdapter<DishFormatEntity> {


    private Context mContext;
    private LayoutInflater mInflater;

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private DishFormatEntity selectData;

    public void setSelectData(DishFormatEntity selectData) {
        this.selectData = selectData;
    }

    public DishFormatEntity getSelectData() {
        return selectData;
    }

    public ADA_DishesFormat(Context context,List<DishFormatEntity> datas) {
        super(datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, final DishFormatEntity format) {
        // Inflated with the parent for layout params but not attached, so the flow layout adds the
        // button itself.
        final RadioButton textView = (RadioButton) mInflater.inflate(R.layout.item_dishes_format, parent, false);
        textView.setText(format.getName());
        if (selectData != null) {
            // A selected format with an empty name never shows as checked, even when it equals
            // this tag.
            if (!TextUtils.isEmpty(selectData.getName()) && selectData.equals(format)) {
                textView.setChecked(true);
            } else {
                textView.setChecked(false);
            }
        } else {
            textView.setChecked(false);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectData = format;
                // The listener is optional; the selection still changes without one.
                if (onSelectedListener != null) {
                    onSelectedListener.onItemSelected(format);
                }
                notifyDataChanged();
            }
        });
        return textView;
    }

    public interface OnSelectedListener {
        void onItemSelected(DishFormatEntity bean);
    }
}
