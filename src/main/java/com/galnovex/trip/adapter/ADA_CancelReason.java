/*
 * Shows cancel reasons as a single-choice list of radio buttons and reports the chosen text.
 * getView binds each recycled row and re-checks the button whose position matches
 * mSelectedPosition. It also installs a listener that records the new position, unchecks the
 * button held in mCurrentRb and takes its place. The listener passed in is told only about the
 * first selection, and getCurrentReason reads the reason at the recorded position.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.galnovex.trip.R;

public class ADA_CancelReason extends BaseAbsAdapter<String> {

    /**
     * The button currently shown as checked. It stays null until the first selection, and that is
     * what makes onChoose fire only once.
     */
    private RadioButton mCurrentRb;
    /**
     * -1 means no reason has been chosen yet, so binding leaves every row unchecked.
     */
    private int mSelectedPosition = -1;
    private OnSelectedListener onSelectedListener;
    public ADA_CancelReason(Context mContext, OnSelectedListener onSelectedListener) {
        super(mContext);
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_reason, null);
            viewHolder = new ViewHolder();
            viewHolder.mReasonRb = (RadioButton) convertView.findViewById(R.id.rb_reason);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String reason = mDataSource.get(position);
        final int itemPosition = position;
        // Detach the old listener before setChecked, so that rebinding a recycled row does not
        // count as a user selection.
        viewHolder.mReasonRb.setOnCheckedChangeListener(null);
        viewHolder.mReasonRb.setText(reason);
        viewHolder.mReasonRb.setChecked(position == mSelectedPosition);
        if (position == mSelectedPosition) {
            mCurrentRb = viewHolder.mReasonRb;
        }
        viewHolder.mReasonRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectedPosition = itemPosition;
                    if (mCurrentRb != null) {
                        // Tapping the row that is already checked leaves it checked. Otherwise the
                        // old button is unchecked, and its own listener ignores the false state.
                        if (mCurrentRb != viewHolder.mReasonRb) {
                            mCurrentRb.setChecked(false);
                        }
                        mCurrentRb = viewHolder.mReasonRb;
                    } else {
                        mCurrentRb = viewHolder.mReasonRb;
                        onSelectedListener.onChoose();
                    }
                }
            }
        });
        return convertView;
    }

    public String getCurrentReason() {
        // Returns "" until a reason has been picked.
        if (mCurrentRb != null)
            return mDataSource.get(mSelectedPosition);
        else
            return "";
    }

    static class ViewHolder {
        private RadioButton mReasonRb;
    }

    /**
     * Receives onChoose once, when the user checks a reason for the first time.
     */
    public interface OnSelectedListener {
        public void onChoose();
    }
}
