/*
 * Shows wallet records through two item delegates, picked by each record's isEmpty flag: a
 * transaction row and an empty-state placeholder. showEmpty swaps the whole list for a single
 * placeholder record. The placeholder text depends on mealType, and a transaction row shows its
 * name, time and an amount with a sign.
 */
package com.galnovex.trip.adapter;

import android.content.Context;

import com.zendero.framework.library.adapter.rv.ItemViewDelegate;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewWalletInfoEntity;

import java.util.List;

/** 账户余额
 */
public class MealSupplementAdapter extends MultiItemTypeAdapter<NewWalletInfoEntity.RecordsBean> {

    /**
     * 构造函数
     *
     * @param mContext 上下文
     * @param mDatas   数据
     */
    public MealSupplementAdapter(Context mContext, List<NewWalletInfoEntity.RecordsBean> mDatas) {
        super(mContext, mDatas);
        // The two delegates test isEmpty in opposite ways, so each item matches exactly one of
        // them.
        addItemViewDelegate(new RvNormalDataViewType());
        addItemViewDelegate(new RvEmptyDataViewType());
    }


    /**
     * The list ends up holding just the given bean, which needs isEmpty set to true for the
     * placeholder delegate to draw it.
     */
    public void showEmpty(NewWalletInfoEntity.RecordsBean bean) {
        mDatas.clear();
        mDatas.add(bean);
        notifyDataSetChanged();
    }


    private class RvEmptyDataViewType implements ItemViewDelegate<NewWalletInfoEntity.RecordsBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.message;
        }

        @Override
        public boolean isForViewType(NewWalletInfoEntity.RecordsBean item, int position) {
            return item.isEmpty;
        }

        @Override
        public void convert(ViewHolder holder, final NewWalletInfoEntity.RecordsBean entity, int position) {
            // A null entity leaves the placeholder views as they were.
            if (entity != null) {
               //type 1交易记录
                holder.setText(R.id.message_info, entity.mealType == 1 ? mContext.getString(R.string.no_deal_history) : mContext.getString(R.string.no_meal_supplement));
                holder.setImageResource(R.id.message_icon, R.drawable.ic_no_pay_history);
            }
        }
    }


    private class RvNormalDataViewType implements ItemViewDelegate<NewWalletInfoEntity.RecordsBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_meal_allowance;
        }

        @Override
        public boolean isForViewType(NewWalletInfoEntity.RecordsBean item, int position) {
            return !item.isEmpty;
        }

        @Override
        public void convert(ViewHolder holder, final NewWalletInfoEntity.RecordsBean entity, int position) {
            if (entity != null) {
                holder.setText(R.id.tv_consume_type, StringUtil.getString(entity.getName()));
                // The record's time is formatted with the pattern yyyy-MM-dd HH:mm:ss.
                holder.setText(R.id.tv_consume_time, AppDateUtil.getTimeStamp(entity.getTime(), "yyyy-MM-dd HH:mm:ss"));
                String amount = StringUtil.getFormattedMoney(StringUtil.getString(entity.getAmount()));
                // Only a positive amount gets a sign: dealType 27 gets "-" and any other type "+",
                // so 12.5 with type 27 shows as "-" plus the formatted amount; zero or negative
                // amounts get no prefix added.
                if (entity.getAmount() > 0.00){
                    if (entity.getDealType()==27){
                        holder.setText(R.id.tv_amount, "-"+amount);
                    }else {
                        holder.setText(R.id.tv_amount,  "+"+amount);
                    }
                } else {
                    holder.setText(R.id.tv_amount, amount);
                }
            }
        }
    }

}
