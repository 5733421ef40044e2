/*
 * Lists department consumption records through a multi-type adapter with a single delegate,
 * ListView. That delegate accepts every record and fills in the user name, the time and the signed
 * amount.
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

/**
 * 部门消费明细适配器
 */
public class DepartmentDealDetailAdapter extends MultiItemTypeAdapter<NewDealDetailEntity.RecordsBean> {
    public DepartmentDealDetailAdapter(Context context) {
        super(context);
        addItemViewDelegate(new ListView());
    }

    /**
     * isForViewType always returns true, so this one layout is used for every row.
     */
    private class ListView implements ItemViewDelegate<NewDealDetailEntity.RecordsBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_deal_detail_list;
        }

        @Override
        public boolean isForViewType(NewDealDetailEntity.RecordsBean item, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, NewDealDetailEntity.RecordsBean bean, int position) {
            // For a null record the views are left as they were last bound.
            if (bean != null) {
                holder.setText(R.id.tv_user_name, StringUtil.getString(bean.getUserName()));
                // createTime goes through StringUtil.getString before DateUtil.stampToDate
                // converts it to the shown date.
                holder.setText(R.id.tv_consume_time, DateUtil.stampToDate(StringUtil.getString(bean.getCreateTime())));
                holder.setText(R.id.tv_consume_money, StringUtil.getFormattedMoney(String.valueOf(bean.getAmount())));
                // A positive amount counts as a refund and gets a leading "+" and the refund
                // label. Zero and negative amounts get the consumption label and the formatted
                // amount with no added sign.
                if (bean.getAmount() > 0) {
                    holder.setText(R.id.tv_consume_sign, mContext.getString(R.string.refund));
                    holder.setText(R.id.tv_consume_money, "+" + StringUtil.getFormattedMoney(StringUtil.getString(bean.getAmount())));
                } else {
                    holder.setText(R.id.tv_consume_sign, mContext.getString(R.string.consumption));
                    holder.setText(R.id.tv_consume_money, StringUtil.getFormattedMoney(StringUtil.getString(bean.getAmount())));
                }
            }
        }
    }
}
