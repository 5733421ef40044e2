/*
 * Shows a list of balance entries through a multi-type adapter that registers a single row
 * delegate, so every item uses the same layout. Each row shows that entry's month balance
 * formatted as money, with its budget type name beside it.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.ItemViewDelegate;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MyBalanceEntity;

public class ADA_EnterpriseBalanceList extends MultiItemTypeAdapter<MyBalanceEntity.BalanceEnity> {

    public ADA_EnterpriseBalanceList(Context mContext) {
        super(mContext);

        addItemViewDelegate(new RvNormalDataViewType());
    }

    /**
     * This is the only delegate. It accepts every item whatever its content or position.
     */
    private class RvNormalDataViewType implements ItemViewDelegate<MyBalanceEntity.BalanceEnity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_enterprise_balance_list;
        }

        @Override
        public boolean isForViewType(MyBalanceEntity.BalanceEnity item, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, MyBalanceEntity.BalanceEnity entity, int position) {
            // Both values pass through StringUtil helpers before display, and the money helper
            // formats the month balance.
            holder.setText(R.id.tv_money, StringUtil.getFormattedMoney(entity.getMonthBalance()));
            holder.setText(R.id.tv_money_type, StringUtil.getString(entity.getBudgetTypeName()));
        }
    }
}
