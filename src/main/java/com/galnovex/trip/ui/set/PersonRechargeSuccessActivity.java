/*
 * Shows the outcome of a finished account recharge, using a payment result, an optional service
 * charge and an optional gift amount taken from the launch bundle. initViewsAndEvents puts the
 * full paid total in the header amount. It then fills the recharge row one of three ways: net of
 * the fee, plus the gift, or the plain total. It also fills the pay time and the pay channel rows.
 * initViewsAndEvents dereferences result without a check, so getBundleExtras must have stored it
 * before that method runs.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.zendero.framework.library.view.FormTableView;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayStatusCheckEntity;

public class PersonRechargeSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_arrow_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @BindView(R.id.form_recharge_amount)
    FormTableView formRechargeAmount;
    @BindView(R.id.form_service_charge)
    FormTableView formServiceCharge;
    @BindView(R.id.form_gift_amount)
    FormTableView formGiftAmount;
    @BindView(R.id.form_pay_time)
    FormTableView formPayTime;
    @BindView(R.id.form_deal_mode)
    FormTableView formDealMode;
    /**
     * Payment result that supplies the total fee, the pay time and the pay source; it stays null
     * if no bundle arrived.
     */
    private PayStatusCheckEntity result;
    /**
     * Service charge as a decimal string; when it is null the fee row stays hidden and the gift
     * branch is considered instead.
     */
    private String serviceCharge;
    /**
     * Gift amount as a decimal string; a null value or the exact string "0" keeps the gift row
     * hidden.
     */
    private String giftAmount;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            // These keys must match the ones the launching screen puts into the bundle.
            result = bundle.getParcelable("result");
            serviceCharge = bundle.getString("serviceCharge");
            giftAmount = bundle.getString("giftAmount");
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_person_account_recharge_success;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.recharge_success));
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        // The header always shows the full total fee, whichever branch below runs; a total of 100
        // is formatted through the currency-symbol string resource.
        String rechargeAmount = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(result.getTotalFee().doubleValue()));
        tvRechargeMoney.setText(rechargeAmount);
        // The fee branch takes precedence, so a gift amount passed together with a service charge
        // is never shown.
        if (serviceCharge != null) {  //手续费存在隐藏赠送金额
            formServiceCharge.setVisibility(View.VISIBLE);
            // The recharge row shows the amount net of the fee: a total of 100 with serviceCharge
            // "2" gives 98.
            rechargeAmount = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(result.getTotalFee().doubleValue() - Double.parseDouble(serviceCharge)));
            formRechargeAmount.setRightText(rechargeAmount);
            rechargeAmount = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(serviceCharge));
            formServiceCharge.setRightText(rechargeAmount);
        } else { //手续费不存在
            // Only the exact string "0" counts as no gift; any other non-null value shows the gift
            // row.
            if (giftAmount != null && !"0".equals(giftAmount)) { //存在赠送金额
                formGiftAmount.setVisibility(View.VISIBLE);
                // The credited amount is the paid total plus the gift: 100 paid with giftAmount
                // "20" shows 120.
                rechargeAmount = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(result.getTotalFee().doubleValue() + Double.parseDouble(giftAmount)));
                formRechargeAmount.setRightText(rechargeAmount);
                rechargeAmount = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(giftAmount));
                formGiftAmount.setRightText(rechargeAmount);
            } else {
                // With no fee and no gift, the row repeats the header total, which is still held
                // in rechargeAmount.
                formRechargeAmount.setRightText(rechargeAmount);
            }
        }
        formPayTime.setRightText(result.getPayTime());
        String paySource = result.getPaySource();
        // Only "wechat" and "alipay" set the deal-mode text; any other source leaves that row as
        // the layout defines it.
        switch (paySource) {
            case "wechat":
                formDealMode.setRightText(getString(R.string.wechat));
                break;
            case "alipay":
                formDealMode.setRightText(getString(R.string.alipay));
                break;
        }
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

    @OnClick({R.id.iv_arrow_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_left:
            case R.id.tv_right:
                // Asks MyApplication to finish ACT_OrderManage before this screen closes, so both
                // the back arrow and the done button leave that screen as well.
                MyApplication.finishActivity(ACT_OrderManage.class);
                finish();
                break;
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
