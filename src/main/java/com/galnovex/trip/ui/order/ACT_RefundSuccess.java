/*
 * Shows the refund details of one order. The order id and the refund reason come from the launch
 * extras. initViewsAndEvents sends a detail request for that id through the presenter, and the
 * presenter calls back getOrderPersonDetail, which fills the text views. getBundleExtras has to
 * run before initViewsAndEvents, because the request uses orderId.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.OrderPersonDetailEntity;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;
import com.galnovex.trip.presenter.impl.OrderPersonDetailPresenterImpl;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.IOrderPersonDetailView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Acts as the view for OrderPersonDetailPresenterImpl, so the server result arrives through the
 * getOrderPersonDetail callback and not as a return value.
 */
public class ACT_RefundSuccess extends BaseActivity implements IOrderPersonDetailView {


    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_refound_account)
    TextView tvRefoundAccount;
    @BindView(R.id.tv_refound_reason)
    TextView tvRefoundReason;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.ll_content)
    AutoLinearLayout ll_content;

    /**
     * Read from the extra keyed "DataBean". It is the only field copied into the detail request.
     */
    private String orderId;
    private String payType;
    private String refoundReason;
    /**
     * Kept from the last response, then converted to text for display.
     */
    private double payMoney;
    private OrderPersonDetailPresenterImpl orderPersonDetailPresenter;
    private String orderMoney;
    private String discountMoney;
    private String shopWindowName;
    private String amount;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        // The "DataBean" key carries the order id as a String here, not a serialized object.
        orderId = extras.getString("DataBean");
        // The reason is shown as received from the caller. The server response does not supply it.
        refoundReason = extras.getString("refoundReason");

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_refund_success;
    }

    @Override
    protected View getLoadingTargetView() {
        return ll_content;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.refound_detail));
        // The activity is passed both as context and as the callback view, so results come back to
        // the methods below.
        orderPersonDetailPresenter = new OrderPersonDetailPresenterImpl(this, this);

        // Only the id is set on the request entity before it is sent.
        OrderPersonDetailEntity orderPersonDetailEntity = new OrderPersonDetailEntity();
        orderPersonDetailEntity.setId(orderId);
        orderPersonDetailPresenter.getOrderPersonDetail(orderPersonDetailEntity);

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
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void getOrderPersonDetail(OrderPersonDetailReqEntity data) {
        OrderPersonDetailReqEntity.OrderInfoBean orderInfoBean = data.getOrderInfo();
        // The double goes through String.valueOf before formatting, for example 12.5 becomes
        // "12.5", which is then handed to StringUtil.getFormattedMoney.
        payMoney = orderInfoBean.getPayMoney();
        tvPayment.setText(StringUtil.getFormattedMoney(String.valueOf(payMoney)));
        tvRefoundAccount.setText(orderInfoBean.getPayTypeName());
        // The refund timestamp is formatted to minute precision, and the next line reuses the same
        // timestamp.
        tvApplyTime.setText(DateUtil.stampToDateMinute(orderInfoBean.getRefundTime()));
        tvPayTime.setText(DateUtil.stampToDateMinute(orderInfoBean.getRefundTime()));
        // Uses the reason from the extras, not a field of the response.
        tvRefoundReason.setText(refoundReason);
    }
}
