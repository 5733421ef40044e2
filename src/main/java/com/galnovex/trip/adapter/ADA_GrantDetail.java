/*
 * Lists grant records through a single delegate that accepts every item. Each row shows the
 * record's creation time, converted from a timestamp to a date string, and its amount formatted as
 * money.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.ItemViewDelegate;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.util.DateUtil;

public class ADA_GrantDetail extends MultiItemTypeAdapter<NewDealDetailEntity.RecordsBean> {


    public ADA_GrantDetail(Context context) {
        super(context);

        addItemViewDelegate(new ListView());
    }

    /**
     * The only delegate registered, so it accepts every record.
     */
    class ListView implements ItemViewDelegate<NewDealDetailEntity.RecordsBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_grant_detail_list;
        }

        @Override
        public boolean isForViewType(NewDealDetailEntity.RecordsBean item, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, NewDealDetailEntity.RecordsBean bean, int position) {
            // A null record leaves the reused row showing the text it held from its previous bind.
            if (bean != null) {
                // createTime goes through StringUtil.getString and then DateUtil.stampToDate. The
                // amount is turned into a String with String.valueOf before money formatting.
                holder.setText(R.id.tv_grant_time, DateUtil.stampToDate(StringUtil.getString(bean.getCreateTime())));
                holder.setText(R.id.tv_grant_money, StringUtil.getFormattedMoney(String.valueOf(bean.getAmount())));
            }
        }
    }
}
