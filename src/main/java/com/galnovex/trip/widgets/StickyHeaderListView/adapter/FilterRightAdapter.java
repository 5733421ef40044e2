/*
 * Adapts second-level area entries into text rows and shows the selected one in red.
 * setSelectedEntity marks entries by business area id and redraws. getView reuses row views
 * through a ViewHolder stored as the row's tag.
 */
package com.galnovex.trip.widgets.StickyHeaderListView.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.SecondClassAreaBean;

import java.util.List;

public class FilterRightAdapter extends BaseListAdapter<SecondClassAreaBean> {

    public FilterRightAdapter(Context context,List<SecondClassAreaBean> data) {
        super(context,data);

    }

    public void setSelectedEntity(final SecondClassAreaBean filterEntity) {

        final List<SecondClassAreaBean> data = getData();
        for (SecondClassAreaBean entity : data) {
            // A null filterEntity clears every entry. Entries sharing the chosen id are all marked
            // selected.
            entity.setIsSelected(filterEntity != null && entity.getBusiness_area_id().equals(filterEntity.getBusiness_area_id()));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A recycled row keeps its holder in the tag, so the inflate and bind run only for new
            // rows.
            convertView = mInflater.inflate(R.layout.lv_item_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SecondClassAreaBean entity = getItem(position);
        holder.tvTitle.setText(entity.getBusiness_area_name());
        // The color is set on both branches because a recycled row may still show its previous
        // color.
        if (entity.getIsSelected()) {
            holder.tvTitle.setTextColor(Color.parseColor("#FF4D4d"));
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_filter)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
