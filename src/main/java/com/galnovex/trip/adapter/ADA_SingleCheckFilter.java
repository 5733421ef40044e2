/*
 * Shows FilterEntity items as radio buttons in a RecyclerView and tracks the chosen one in
 * currFilterEntity. A click checks its entity, unchecks the previous current one and redraws every
 * row. getCurrFilterEntity then reports the choice, or null while the current entity is unchecked.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.FilterEntity;

import java.util.List;

public class ADA_SingleCheckFilter extends RecyclerView.Adapter<ADA_SingleCheckFilter.ViewHolder> {

    /**
     * Starts as an unchecked placeholder, so getCurrFilterEntity returns null until a row is
     * clicked.
     */
    private FilterEntity currFilterEntity = new FilterEntity();
    /**
     * Must be set through setDatas before the list is shown, since getItemCount reads its size.
     */
    public List<FilterEntity> mDatas;
    private LayoutInflater mInflater;

    private Context mContext;

    public ADA_SingleCheckFilter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public FilterEntity getCurrFilterEntity() {
        if (!currFilterEntity.isChecked())
            return null;
        else
            return currFilterEntity;
    }

    /**
     * Replaces the current entity without touching any checked flag or redrawing.
     */
    public void setCurrFilterEntity(FilterEntity currFilterEntity) {
        this.currFilterEntity = currFilterEntity;
    }

    public void clearCheckStatus() {
        currFilterEntity.setChecked(false);
        notifyDataSetChanged();
    }

    public void setDatas(List<FilterEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterEntity entity = mDatas.get(position);
        holder.mRadio.setText(entity.getTxt());
        holder.mRadio.setChecked(entity.isChecked());
        holder.mRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!entity.isChecked()) {
                    entity.setChecked(true);
                }
                // Example: with B current, clicking A checks A, unchecks B and makes A current.
                // Clicking A again changes nothing, so a checked button cannot be cleared by
                // tapping it.
                if (!entity.equals(currFilterEntity)) {
                    currFilterEntity.setChecked(false);
                    currFilterEntity = entity;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton mRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadio = itemView.findViewById(R.id.rb_content);
        }
    }
}
