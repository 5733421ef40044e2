/*
 * Shows a ListView menu where each row has an icon and a text from a HomeMoreEntity. A divider
 * sits under every row except the last. The ViewHolder is kept in the convert view's tag, so its
 * views are found once per inflated view and reused afterwards.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.HomeMoreEntity;

public class ADA_HomeMore extends BaseAbsAdapter<HomeMoreEntity> {

    public ADA_HomeMore(Context context) {
        super(context);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_more, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeMoreEntity bean = mDataSource.get(position);

        // A null entity skips the icon and text, leaving whatever the reused view last showed.
        handleDataSource(bean, viewHolder);

        // Set on every bind, since a reused view may come from another position. With 4 items,
        // position 3 hides the divider and positions 0 to 2 show it.
        viewHolder.bottomLine.setVisibility(position == mDataSource.size() -1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    private void handleDataSource(HomeMoreEntity bean, ViewHolder viewHolder) {
        if (bean != null) {
            viewHolder.img.setImageResource(bean.drawableId);
            viewHolder.txt.setText(StringUtil.getString(bean.txt));
        }
    }

    static class ViewHolder {

        ImageView img;

        TextView txt;

        View bottomLine;

        ViewHolder(View convertView) {

            img = (ImageView) convertView.findViewById(R.id.iv_icon);

            txt = (TextView) convertView.findViewById(R.id.tv_txt);

            bottomLine = convertView.findViewById(R.id.v_bottom_line);
        }
    }
}
