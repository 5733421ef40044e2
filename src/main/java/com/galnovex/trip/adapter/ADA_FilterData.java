/*
 * Shows a single-choice list of filter options in a RecyclerView, one RadioButton per row. The
 * check state lives on the FilterDataEntity objects themselves. Binding reads isCheck to check the
 * button and remembers the checked entity in currentBean. A click on a different option moves the
 * flag from currentBean to the clicked entity and redraws the whole list. An optional listener
 * hears of every click, including one on the option that is already checked.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.FilterDataEntity;

import java.util.List;

public class ADA_FilterData extends RecyclerView.Adapter<ADA_FilterData.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Holds the entity whose check flag is set. It is only found while binding, so it stays null
     * until a checked row has been bound.
     */
    private FilterDataEntity currentBean;
    private List<FilterDataEntity> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ADA_FilterData(Context context, List<FilterDataEntity> dataList) {
        mInflater = LayoutInflater.from(context);
        mDatas = dataList;
    }

    /**
     * A null list keeps the current data, but the list is redrawn either way.
     */
    public void update(List<FilterDataEntity> mDatas) {
        if (mDatas != null) {
            this.mDatas = mDatas;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.item_filter_data, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.mContentRb = view.findViewById(R.id.rb_content);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        // The click listener below captures this entity and position, and a new listener replaces
        // the old one on every bind.
        final FilterDataEntity dataBean = mDatas.get(position);

        viewHolder.mContentRb.setText(dataBean.getTxt());

        if (dataBean.isCheck()) {
            viewHolder.mContentRb.setChecked(true);
            currentBean = dataBean;
        } else {
            viewHolder.mContentRb.setChecked(false);
        }

        viewHolder.mContentRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }

                // The switch happens only when a checked entity is known and the clicked text
                // differs, so options are told apart by text alone. For example, with currentBean
                // "All", a click on "Today" sets Today's flag, clears All's, and redraws. When
                // currentBean is null, the click reaches the listener but no entity flag changes.
                if (dataBean != null
                        && currentBean != null
                        && !dataBean.getTxt().equals(currentBean.getTxt())) {
                    dataBean.setCheck(true);
                    currentBean.setCheck(false);
                    currentBean = dataBean;
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in onCreateViewHolder after construction, by id lookup in the inflated row.
         */
        RadioButton mContentRb;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
