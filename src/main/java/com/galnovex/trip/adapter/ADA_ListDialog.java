/*
 * Shows a single-choice list of application orders in a dialog. Each row has the date, number of
 * diners, available amount and an expired marker for status 3. checkedPosition tracks the selected
 * row and preHolder the holder displaying it. Binding checks the row at checkedPosition. A click
 * checks the clicked row, unchecks the previous holder, moves checkedPosition and reports the
 * entry through mListener.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.View;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ApplyOrderEntity;

public class ADA_ListDialog extends CommonAdapter<ApplyOrderEntity> {

    /**
     * Holder last known to show the checked row. It stays null until that row has been bound.
     */
    private ViewHolder preHolder;

    public ApplyOrderEntity mCheckedResult;

    public OnCheckedChangeListener mListener;

    public ADA_ListDialog(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_list_dialog;
    }

    /**
     * Position of the last click, or 0 before any click.
     */
    private int checkedPosition;

    @Override
    protected void convert(final ViewHolder holder, final ApplyOrderEntity applyOrderEntity, final int position) {
        // The radio state is set before the row's text on each bind.
        setCheckedApplication(holder, position);
        setData(holder, applyOrderEntity);
    }

    /**
     * 设置申请单信息
     * @param holder       ViewHolder
     * @param applyOrderEntity
     */
    private void setData(ViewHolder holder, ApplyOrderEntity applyOrderEntity) {
        // 使用时间
        holder.setText(R.id.tv_application_time, AppDateUtil.getTimeStamp(applyOrderEntity.entertain_date, "yyyy-MM-dd"));
        // 用餐人数
        holder.setText(R.id.tv_dinner_person, applyOrderEntity.entertain_num + mContext.getString(R.string.dinner_num_suffix));
        // 可用金额和币种
        holder.setText(R.id.tv_application_money, StringUtil.getFormattedMoney(applyOrderEntity.amount) + mContext.getString(R.string.balance_unit));
        // 申请单过期
        holder.setVisible(R.id.if_out_of_date, applyOrderEntity.status == 3);
    }

    /**
     * 设置默认选中的申请单
     * @param holder
     * @param position
     */
    private void setCheckedApplication(final ViewHolder holder, final int position) {
        // Each bind checks only the row at checkedPosition, and preHolder follows that row.
        holder.setChecked(R.id.rb_application_checked, position == checkedPosition);
        if (position == checkedPosition) {
            preHolder = holder;
            // mCheckedResult follows the checked row, so it holds the first entry before any
            // click. Later choices also reach the caller through mListener.
            mCheckedResult = mDatas.get(position);
        }
        // The click listener is replaced on every bind, so its captured position and holder match
        // the row this view now shows.
        View convertView = holder.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this holder is checked here, with no data refresh. Other visible rows
                // change through preHolder or on their next bind.
                holder.setChecked(R.id.rb_application_checked, true);
                checkedPosition = position;
                if (ADA_ListDialog.this.mListener != null) {
                    mListener.onCheckedChange(mDatas.get(checkedPosition));
                }

                // Clicking the row that is already checked changes nothing further. For example,
                // with row 0 checked, a click on row 2 checks row 2, unchecks row 0's holder and
                // makes row 2's holder preHolder.
                if (preHolder != holder) {
                    preHolder.setChecked(R.id.rb_application_checked, false);
                    preHolder = holder;
                }
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(ApplyOrderEntity applyOrder);
    }
}
