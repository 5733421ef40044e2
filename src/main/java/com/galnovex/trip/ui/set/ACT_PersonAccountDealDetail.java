/*
 * Shows the details of one wallet transaction record handed over in a Bundle under "DataBean".
 * getBundleExtras stores the record, and initViewsAndEvents needs it stored first; it picks a
 * label, an amount sign and the shop text, then fills the bound views. Refunds, marked by pay type
 * 7 or deal type 4, 7 or 8, hide the shop row, while other records are labelled by their order
 * type.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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

/**
 * 交易详情
 */
public class ACT_PersonAccountDealDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;//金额
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;//付款方式
    /**
     * Set only in the two refund branches; for any other record it keeps whatever text the layout
     * gives it.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;//交易时间
    @BindView(R.id.tv_shop_information)
    TextView tvShopInformation;//店铺信息
    @BindView(R.id.ll_shop_information)
    LinearLayout llShopInformation;

    private String dealType;//消费类型
    private String shopName;//店铺窗口信息

    private NewWalletInfoEntity.RecordsBean recordsBean;

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A RecordsBean must be stored under "DataBean": a missing key gives null, and
        // initViewsAndEvents uses the record without a null check, while an object of another
        // class fails this cast.
        recordsBean = (NewWalletInfoEntity.RecordsBean) extras.getSerializable("DataBean");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_person_account_deal_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("交易详情");
        // Pay type 7 is tested first, so it wins over the deal type: a record with pay type 7 and
        // deal type 8 gets the fixed offline-refund label and no "+" sign.
        if (recordsBean.getPayType() == 7) {
            dealType = "线下退款";
            shopName = recordsBean.getShopName() + "/" + recordsBean.getShopWindowName();
            tvType.setText("退款");
            tvRechargeMoney.setText(StringFormatUtil.formatAmount(StringUtil.getString(recordsBean.getAmount())));
        } else if(recordsBean.getDealType() == 4 || recordsBean.getDealType() == 7 || recordsBean.getDealType() == 8) {
            // Deal types 7 and 8 show the record's own name as the label, while deal type 4 gets
            // the fixed refund label; all three get a "+" before the amount.
            if(recordsBean.getDealType() == 7 || recordsBean.getDealType() == 8) {
                dealType = recordsBean.getName();
            }else {
                dealType = "退款";
            }
            shopName = recordsBean.getShopName() + "/" + recordsBean.getShopWindowName();
            tvType.setText("退款");
            tvRechargeMoney.setText("+" + StringFormatUtil.formatAmount(StringUtil.getString(recordsBean.getAmount())));
        } else {
            shopName = recordsBean.getShopName() + "/" + recordsBean.getShopWindowName();
            //付款方式判断
            if (recordsBean.getOrderType() == 1) {
                dealType = "预订消费";
            }else if (recordsBean.getOrderType() == 0) {
                dealType = "堂食消费";
            }else  {
                dealType ="未知方式";
            }
            tvRechargeMoney.setText(StringFormatUtil.formatAmount(StringUtil.getString(recordsBean.getAmount())));
        }
        tvDealType.setText(dealType);
        tvShopInformation.setText(shopName);
        // Repeats the tests of the first two branches, so the shop row shows only for order-type
        // records, even though shopName is built in every branch.
        llShopInformation.setVisibility(recordsBean.getPayType() == 7||recordsBean.getDealType() == 4||recordsBean.getDealType() == 7
                ||recordsBean.getDealType() == 8 ? View.GONE : View.VISIBLE);
        tvDealTime.setText(AppDateUtil.getTimeStamp(recordsBean.getTime(), "yyyy-MM-dd HH:mm:ss"));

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
