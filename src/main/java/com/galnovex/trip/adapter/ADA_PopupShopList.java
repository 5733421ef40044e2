/*
 * Fills each RecyclerView row of item_home_shop with a shop's name, and can recolor that name,
 * depending on a flag fixed when the adapter is built.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.HomeShopEntity;

public class ADA_PopupShopList extends CommonAdapter<HomeShopEntity> {
    /**
     * The default of 0 keeps the color from the layout; 1 applies color_333333.
     */
    private int flag = 0;

    public ADA_PopupShopList(Context context) {
        super(context);
    }

    public ADA_PopupShopList(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_home_shop;
    }

    @Override
    protected void convert(ViewHolder holder, HomeShopEntity homeShopEntity, int position) {
        holder.setText(R.id.tv_shop_name, homeShopEntity.getShopName());
        // The color is only ever set and never reset, but because flag is fixed per adapter, every
        // row gets the same treatment.
        if (flag == 1) {
            holder.setTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
