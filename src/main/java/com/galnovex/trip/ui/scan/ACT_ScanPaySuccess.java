/*
 * Shows the receipt after a scan payment, using the strings ACT_ScanPay put in the extras: amount
 * paid, payment type, order and discount amounts and shop name. The confirm button closes the
 * payment screen, switches the main screen to its home tab and brings it forward.
 */
package com.galnovex.trip.ui.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;

public class ACT_ScanPaySuccess extends BaseActivity {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_accoumt)
    TextView tvAccount;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_discount_money)
    LinearLayout llDiscountMoney;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    private String payType;
    private String shopWindowName;
    private String orderMoney;
    private String discountMoney;
    private String amount;
    private String shopName;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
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
    protected void getBundleExtras(Bundle extras) {
        // Keys mirror those written in ACT_ScanPay.requestScanPay. shopWindowName is stored, but
        // only shopName is shown below.
        payType = extras.getString("payType");
        amount = extras.getString("acount");
        discountMoney = extras.getString("discountMoney");
        orderMoney = extras.getString("orderMoney");
        shopWindowName = extras.getString("shopWindowName");
        shopName = extras.getString(Constants.SHOP_NAME);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_scan_pay_success;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.order_complete));
        // The paid amount appears twice: once after the currency sign and once followed by the
        // yuan character.
        tvAccount.setText("\u00a5" + amount);
        tvShopName.setText(shopName);
        tvPayment.setText(amount+"元");
        // A negative discount value means a charge: "-1.50" relabels the row as a service fee and
        // shows "1.50元". The hide check compares the exact string, so only "0.00" hides the
        // discount and order-amount rows, and a value such as "0" stays visible.
        if (!TextUtils.isEmpty(discountMoney)) {
            // a negative discount is shown as a service fee
            if (discountMoney.startsWith("-")) {
                tvDiscount.setText("服务费");
                tvDiscountMoney.setText(discountMoney.substring(1) + "元");
            } else {
                tvDiscountMoney.setText(discountMoney + "元");
            }
            if (discountMoney.equals("0.00")) {
                llDiscountMoney.setVisibility(View.GONE);
                llOrderMoney.setVisibility(View.GONE);
            }
        }
        tvOrderMoney.setText(orderMoney + "元");
        tvPayType.setText(payType);
        tvConfirm.setOnClickListener(v -> {
            // Closes any open ACT_ScanPay before returning home. The MainActivity lookup through
            // MyApplication is used without a null check, so this path expects the main screen to
            // still exist.
            MyApplication.finishActivity(ACT_ScanPay.class);
            MainActivity actHome = (MainActivity) MyApplication.getInstance()
                    .getActivity(MainActivity.class);
            actHome.switchToHome();
            readyGo(MainActivity.class);
            finish();
        });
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
    public void showBusinessError(ErrorBean error) {

    }
}
