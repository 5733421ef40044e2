/*
 * Shows a list of FilterEntity items as radio buttons that can each be checked or unchecked
 * independently. Check state lives on the entities themselves, not in the views. Each tap flips an
 * entity's flag and redraws every row. setDatas must run before any other call, because mDatas
 * starts out null. getCheckedEntities reports the current state as a list aligned with the item
 * positions.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.FilterEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_MultiCheckFilter extends RecyclerView.Adapter<ADA_MultiCheckFilter.ViewHolder> {

    public List<FilterEntity> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;
    private FilterEntity currEntity = new FilterEntity();
    private List<FilterEntity> checkedFilters = new ArrayList<>();

    public ADA_MultiCheckFilter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Keeps the caller's list reference as it is, so outside changes to that list show up on the
     * next redraw.
     */
    public void setDatas(List<FilterEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Resets every flag in the shared list and redraws. The entity objects stay, only their
     * checked state changes.
     */
    public void clearCheckStatus() {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns one entry per item, in list order: "1" if the item is checked, "" if not. For
     * example, flags [true, false, true] give ["1", "", "1"].
     */
    public List<String> getCheckedEntities() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChecked()) {
                checked.add("1");
            }else {
                checked.add("");
            }
        }
        return checked;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FilterEntity entity = mDatas.get(position);
        holder.mRadio.setText(entity.getTxt());
        holder.mRadio.setChecked(entity.isChecked());

        // A new listener is attached on every bind, so a recycled row always toggles the entity
        // for its current position. The full redraw then re-applies the flag through setChecked
        // above.
        holder.mRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setChecked(!entity.isChecked());
                ADA_MultiCheckFilter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_filter_data, parent, false);
        return new ADA_MultiCheckFilter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton mRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadio = (RadioButton) itemView.findViewById(R.id.rb_content);
        }

    }

}
