/*
 * Shows each recharge gift rule as one line in item_recharge_rule. It fills the recharge_rule
 * string with the recharge amount, then the gift amount, each turned to double and formatted by
 * NumberUtils.numberFormatStandard.
 */
package com.galnovex.trip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.RechargeGiftRuleEntity;

public class RechargeRuleAdapter extends BaseQuickAdapter<RechargeGiftRuleEntity, BaseViewHolder> {

    public RechargeRuleAdapter() {
        super(R.layout.item_recharge_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeGiftRuleEntity item) {
        // Both amounts must be non-null, since doubleValue is called on them directly.
        String rechargeAmount = NumberUtils.numberFormatStandard(item.getRechargeAmount().doubleValue());
        String giftAmount = NumberUtils.numberFormatStandard(item.getGiftAmount().doubleValue());
        String rule = String.format(getContext().getString(R.string.recharge_rule), rechargeAmount, giftAmount);
        helper.setText(R.id.tv_recharge_rule, rule);
    }
}
