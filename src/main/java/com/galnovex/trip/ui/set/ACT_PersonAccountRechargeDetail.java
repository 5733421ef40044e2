/*
 * Shows the details of one wallet top-up record handed over in a Bundle under "DataBean".
 * getBundleExtras stores the record, and initViewsAndEvents, which needs it already stored, fills
 * in the signed amount, a fixed transaction type, a pay-method name, the time and the end balance.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.NewWalletInfoEntity;
import com.galnovex.trip.util.StringFormatUtil;

public class ACT_PersonAccountRechargeDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;//金额

    @BindView(R.id.tv_deal_type)
    TextView tvDealType;//交易类型

    @BindView(R.id.tv_deal_mode)
    TextView tvDealMode;// 交易方式

    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;//交易时间
    /**
     * The field is spelled tvBanlance here and in the binding class, so a rename must change both.
     */
    @BindView(R.id.tv_balance)
    TextView tvBanlance;//余额

    private String payTypeName;

    /**
     * Set in getBundleExtras; initViewsAndEvents uses it without a null check.
     */
    NewWalletInfoEntity.RecordsBean recordsBean;

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key gives null here, and an object of another class fails the cast.
        recordsBean = (NewWalletInfoEntity.RecordsBean) extras.getSerializable("DataBean");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_person_account_recharge_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("充值详情");
        // Only strictly positive amounts get a "+" prefix; for example 50 shows as "+" followed by
        // the formatted 50, while 0 gets no prefix.
        if(recordsBean.getAmount()>0){
            tvRechargeMoney.setText("+"+ StringFormatUtil.formatAmount(StringUtil.getString(recordsBean.getAmount())));
        } else{
            tvRechargeMoney.setText(StringFormatUtil.formatAmount(StringUtil.getString(recordsBean.getAmount())));
        }
        tvDealType.setText("个人钱包账户充值");

        // Maps pay types 3, 4, 1, 2, 6 and 7 to their display names; any other value, such as 5 or
        // 0, shows the unknown label.
        if (recordsBean.getPayType() == 3) {
            payTypeName = "微信";
        } else if (recordsBean.getPayType() == 4) {
            payTypeName = "支付宝";
        } else if (recordsBean.getPayType() == 1) {
            payTypeName = "餐补";
        } else if (recordsBean.getPayType() == 2) {
            payTypeName = "部门卡";
        }else if (recordsBean.getPayType() == 6) {
            payTypeName = "个人支付";
        }else if (recordsBean.getPayType() == 7) {
            payTypeName = "现金";
        } else{
            payTypeName = "未知";
        }
        tvDealMode.setText(payTypeName);

        tvDealTime.setText(AppDateUtil.getTimeStamp(recordsBean.getTime(), "yyyy-MM-dd HH:mm:ss"));

        // The balance field shows getEndAmount, turned into text with String.valueOf before
        // formatting.
        tvBanlance.setText(StringFormatUtil.formatAmount(String.valueOf(recordsBean.getEndAmount())));

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
