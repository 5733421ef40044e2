/*
 * Lets the user pay a shop an amount they enter. The ScanShopResult from the extras supplies the
 * order number, shop id, name and logo; at start the payment types are requested and the first is
 * preselected. Pressing confirm checks the amount and opens a selection dialog whose choice
 * updates currentPayType, and confirming the dialog sends a ScanPayBean through scanPayPresenter.
 * When the presenter reports success through requestScanPay, the result screen opens with
 * formatted amounts and this activity closes.
 */
package com.galnovex.trip.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.MoneyFormatUtil;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.entity.ScanPayBean;
import com.galnovex.trip.entity.ScanShopResult;
import com.galnovex.trip.presenter.IPaymentCodePresenter;
import com.galnovex.trip.presenter.IScanPayPresenter;
import com.galnovex.trip.presenter.impl.PaymentCodePresenterImpl;
import com.galnovex.trip.presenter.impl.ScanPayPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DoubleFormatUtils;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IPaymentCodeView;
import com.galnovex.trip.view.IScanPayView;
import com.galnovex.trip.widgets.dialog.DIA_ScanPayTypeSelectView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ACT_ScanPay extends BaseActivity implements IScanPayView, IPaymentCodeView {
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_shops)
    ImageView ivShops;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_content)
    AutoLinearLayout llContent;


    private IPaymentCodePresenter paymentCodePresenter;
    private IScanPayPresenter scanPayPresenter;
    private int payType;
    private String payName;
    private List<PayTypeEntity> payTypeEntityList;
    /**
     * Payment type used when the dialog is confirmed: getPayType sets it to the first entry, and
     * each selection reported by the dialog replaces it.
     */
    private PayTypeEntity currentPayType;
    private String dcuNum;
    private DIA_ScanPayTypeSelectView dia_scanPayTypeSelectView;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 商铺Id
     */
    private String shopWindowId;
    /**
     * 商铺名称
     */
    private String shopWindowName;

    /**
     * Set from the "DataBean" extra. initViewsAndEvents dereferences it directly, so the starting
     * intent must carry a ScanShopResult under that key.
     */
    ScanShopResult orderInfo;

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
        orderInfo = (ScanShopResult) extras.getSerializable("DataBean");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_scan_pay;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContent;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("支付");
        MoneyFormatUtil.setTextFilter(etAmount);
        // The logo path from the order is appended to the request base URL, and the app logo shows
        // while the image loads.
        Glide.with(this).load(RequestManager.getInstance().getBASE_URL() + orderInfo.getShopWindowLogo()).placeholder(R.drawable.ic_logo).into(ivShops);
        ivShops.setScaleType(ImageView.ScaleType.FIT_XY);
        orderNo = orderInfo.getOrderNo();
        shopWindowName = orderInfo.getShopWindowName();
        tvShopName.setText("向\"" + shopWindowName + "\"付款");
        shopWindowId = orderInfo.getShopWindowId();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, or an amount that parses to zero such as "0.00", is rejected
                // with a toast and no dialog opens.
                if (etAmount.getText() == null || StringUtils.isEmpty(etAmount.getText().toString()) || Double.parseDouble(etAmount.getText().toString()) == 0) {
                    ToastUtils.show("支付金额不能为空或0，请重新输入");
                } else {
                    // A new dialog is built on each confirm with the loaded payment types and the
                    // amount as typed. The field keeps the dialog reference so onDestroy can
                    // dismiss it.
                    dia_scanPayTypeSelectView = new DIA_ScanPayTypeSelectView(ACT_ScanPay.this, payTypeEntityList, etAmount.getText().toString());
                    dia_scanPayTypeSelectView.setScanPaymentListener(new DIA_ScanPayTypeSelectView.ScanPaymentListener() {
                        @Override
                        public void onClick() {
                            // Null when no payment type was loaded or selected, and then no
                            // request is sent.
                            if (ACT_ScanPay.this.currentPayType == null) {
                                ToastUtils.show("当前支付方式为空");
                                return;
                            }
                            payType = ACT_ScanPay.this.currentPayType.getPay_type();
                            payName = currentPayType.getPay_name();
                            dcuNum = currentPayType.getDcu_num();
                            //扫码支付
                            ScanPayBean scanPayBean = new ScanPayBean();
                            scanPayBean.setDecNum(dcuNum);
                            // The amount is sent as the raw text of the field, together with the
                            // order number and shop id taken from the scanned order.
                            scanPayBean.setOrderMoney(etAmount.getText().toString());
                            scanPayBean.setOrderNo(orderNo);
                            scanPayBean.setPayName(payName);
                            scanPayBean.setPayType(String.valueOf(payType));
                            scanPayBean.setShopWindowId(shopWindowId);
                            scanPayPresenter.requestScanPay(scanPayBean);
                        }
                    });
                    dia_scanPayTypeSelectView.setPayTypeSelecteListener(new DIA_ScanPayTypeSelectView.PayTypeSelecteListener() {
                        @Override
                        public void selected(PayTypeEntity entity) {
                            ACT_ScanPay.this.currentPayType = entity;
                        }
                    });
                    dia_scanPayTypeSelectView.getDialog().show();
                }
            }
        });

        // The presenters are created after the listener is set, but scanPayPresenter is used only
        // on a later click. getPayType answers through the getPayType callback below.
        paymentCodePresenter = new PaymentCodePresenterImpl(this);
        scanPayPresenter = new ScanPayPresenterImpl(this, this);
        paymentCodePresenter.getPayType();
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
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void requestScanPay(ScanPayBean scanPayBean) {
        Bundle bundle = new Bundle();
        bundle.putString("acount", DoubleFormatUtils.formatAmount(scanPayBean.getPayMoney()) );
        bundle.putString("payType",payName);
        bundle.putString("discountMoney",DoubleFormatUtils.formatAmount(scanPayBean.getDiscountMoney()));
        bundle.putString("orderMoney",DoubleFormatUtils.formatAmount(scanPayBean.getOrderMoney()));
        bundle.putString("shopWindowName",shopWindowName);
        bundle.putString(Constants.SHOP_NAME,scanPayBean.getShopName());
        readyGo(ACT_ScanPaySuccess.class, bundle);
        finish();
    }

    @Override
    public void getPayCode(PaymentQRCodeEntity bean) {

    }

    @Override
    public void getOffLinePayCode(List<PaymentQRCodeEntity> bean) {
    }

    @Override
    public void getPayType(List<PayTypeEntity> dataList) {
        // An empty list hides the confirm button so no payment can start. Otherwise the first type
        // is marked checked as the default shown in the dialog.
        payTypeEntityList = dataList;
        if (!payTypeEntityList.isEmpty()) {
            currentPayType = payTypeEntityList.get(0);
            currentPayType.setChecked(true);
        } else {
            ToastUtils.show("当前支付方式为空");
            tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkPayState(PaymentResultEntity bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dia_scanPayTypeSelectView != null){
            dia_scanPayTypeSelectView.getDialog().dismiss();
        }
    }
}
