/*
 * Shows the detail of one dine-in order. The opening bundle supplies an order id and a serialized
 * order record. initViewsAndEvents creates the presenter and, if a network connection exists, asks
 * it for the detail by that id. The presenter answers through the IShopOrderDetailView callbacks:
 * getShopOrderDetail fills the bound views, showException replaces the screen with an empty state,
 * and showBusinessError shows a toast. The order status and evaluation flag decide which sections
 * are visible, and the serialized record is passed on when the user opens the evaluation screen.
 */
package com.galnovex.trip.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.zendero.framework.library.utils.click.AntiClickListener;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.entity.ShopOrderDetailReqEntity;
import com.galnovex.trip.presenter.IShopOrderDeatailPresenter;
import com.galnovex.trip.presenter.impl.ShopOrderDetailPresenterImpl;
import com.galnovex.trip.ui.evaluate.ACT_MyEvaluate;
import com.galnovex.trip.ui.evaluate.CreateEvaluateActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IShopOrderDetailView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 堂食订单详情
 */
public class DineInOrderDetailActivity extends BaseActivity implements IShopOrderDetailView{

    private static final String TAG = DineInOrderDetailActivity.class.getSimpleName();

    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;//返回
    @BindView(R.id.item_order_tv_name)
    TextView itemOrderTvName;//名称
    @BindView(R.id.item_order_tv_state)
    TextView itemOrderTvState;//状态
    @BindView(R.id.ll_food_list)
    LinearLayout llFoodList;//菜品列表
    @BindView(R.id.ll_refound_money)
    AutoLinearLayout llRefoundMoney;//退款金额
    @BindView(R.id.ll_refound_time)
    AutoLinearLayout llRefoundTime;//退款时间
    @BindView(R.id.tv_refound_money)
    TextView tvRefoundMoney;
    @BindView(R.id.tv_refound_time)
    TextView tvRefoundTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;//菜品数量
    @BindView(R.id.tv_amount)
    TextView tvAmount;//金额
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;//订单编号
    @BindView(R.id.tv_running_order_num)
    TextView tvRunningOrderNum;//流水号
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;//支付时间
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;//下单时间
    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;//账务金额，总金额
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;//优惠金额
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_state_unevaluate)
    LinearLayout llStateUnevaluate;//待评价
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;//实付金额
    @BindView(R.id.tv_payment)
    TextView tvPayment;//支付方式
    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.ll_running_order_num)
    LinearLayout llRunningOrderNum;
    @BindView(R.id.ll_payment_time)
    LinearLayout llPaymentTime;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_bill_amount)
    LinearLayout llBillAmount;
    @BindView(R.id.ll_actual_amount)
    LinearLayout llActualAmount;

    /**
     * Built in initViewsAndEvents with this activity as both context and view, so it must exist
     * before requestData runs.
     */
    private IShopOrderDeatailPresenter iShopOrderDeatailPresenter;
    private AppSharedPreferences appSharedPreferences;
    /**
     * Read from the "DataInt" extra. It is the only key sent to the presenter to fetch the detail.
     */
    private String orderId;
    /**
     * Read from the "DataBean" extra and used only by the evaluate row's click listener, which
     * calls getId on it, so it must be present whenever that row can be tapped.
     */
    private PersonOrderDataEntity.RecordsBean orderEntity;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both extras are read without checks, so the launching screen must put "DataInt" as a
        // String and "DataBean" as a RecordsBean.
        orderId = extras.getString("DataInt");
        orderEntity = (PersonOrderDataEntity.RecordsBean) extras.getSerializable("DataBean");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_shop_order_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return llWholeContent;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is assigned before requestData because requestData calls it directly.
        setHeaderTitle(getResources().getString(R.string.dine_in_order_detail));
        iShopOrderDeatailPresenter = new ShopOrderDetailPresenterImpl(this, this);
        requestData();
    }

    @Override
    public void showException(String msg) {
        // The presenter's error message is shown in the empty-state layout with the empty-orders
        // image.
        showEmpty(R.drawable.bg_my_order_empty, msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Errors without a message are dropped silently rather than toasting an empty or null
        // text.
        if (error != null && error.getMsg() != null){
            ToastUtils.show(error.getMsg());
        }
    }

    /**
     * 请求数据
     */
    private void requestData(){
        // With no connection no request is made, so the screen stays as the layout draws it and no
        // error is shown.
        if (NetUtils.isNetworkConnected(this)){
            iShopOrderDeatailPresenter.getShopOrderDetail(orderId);
        }
    }

    @Override
    public void getShopOrderDetail(ShopOrderDetailReqEntity entity) {
        // Order name and window name are joined with a slash, for example "Lunch/Window 3".
        itemOrderTvName.setText(entity.getName() + "/" + entity.getShopWindowName());//名称
        // The listener is set for every status, but the row can only be tapped when the status
        // logic below makes it visible. The evaluation screen receives the serialized record, its
        // id, and a fixed "DataInt" of 3.
        llStateUnevaluate.setOnClickListener(v -> {
            Intent intent = new Intent(DineInOrderDetailActivity.this, CreateEvaluateActivity.class);
            intent.putExtra("DataBean", orderEntity);
            intent.putExtra("order_id_key", orderEntity.getId());
            intent.putExtra("DataInt", 3);
            startActivity(intent);
        });

        // Only status codes 4, 1 and 2 are handled. Any other code leaves the state text and
        // section visibility as the layout defines them.
        if (entity.getOrderStatus() == 4){//已退款
            itemOrderTvState.setText("已退款");
            llRefoundMoney.setVisibility(View.VISIBLE);
            llRefoundTime.setVisibility(View.VISIBLE);
            // The refund amount goes through the shared money formatter and the currency-symbol
            // format string, like every other amount on this screen.
            tvRefoundMoney.setText(String.format(getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(entity.getRefundMoney()))));
            tvRefoundTime.setText(AppDateUtil.getTimeStamp(entity.getRefundTime()));
            llStateUnevaluate.setVisibility(View.GONE);
        } else if (entity.getOrderStatus() == 1){//已取消
            itemOrderTvState.setText("已取消");
            llRefoundMoney.setVisibility(View.GONE);
            llRefoundTime.setVisibility(View.GONE);
            // Cancelled orders have no payment, so the evaluate row and every payment row (serial
            // number, payment time, pay type, paid and bill amounts) are hidden.
            llStateUnevaluate.setVisibility(View.GONE);
            //隐藏支付相关的信息
            llRunningOrderNum.setVisibility(View.GONE);
            llPaymentTime.setVisibility(View.GONE);
            llPayType.setVisibility(View.GONE);
            llActualAmount.setVisibility(View.GONE);
            llBillAmount.setVisibility(View.GONE);
        } else if (entity.getOrderStatus() == 2){//已支付
            // An evaluate value other than 0 or 1 leaves the state text unset for a paid order.
            if (entity.getEvaluate() == 0){//未评价
                itemOrderTvState.setText("已付款");
                if ("0".equals(Constants.EVALUATE_ENABLED)){
                    // The evaluate row appears only when the feature flag equals "0". Otherwise it
                    // keeps its layout visibility.
                    llStateUnevaluate.setVisibility(View.VISIBLE);
                }
            }else if (entity.getEvaluate() == 1){//已评价
                itemOrderTvState.setText("已评价");
                llStateUnevaluate.setVisibility(View.GONE);
            }
        }

        // A tap does something only when the order is already evaluated, whatever the status. It
        // opens the user's evaluation using the response's orderId, not the id from the serialized
        // record.
        itemOrderTvState.setOnClickListener(new AntiClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (entity.getEvaluate() == 1){
                    Intent intent = new Intent(DineInOrderDetailActivity.this, ACT_MyEvaluate.class);
                    intent.putExtra("order_id_key", entity.getOrderId());
                    startActivity(intent);
                }
            }
        });

        List<ShopOrderDetailReqEntity.DishListBean> dishList = entity.getDishList();//菜品列表
        if (!ListUtil.isListEmpty(dishList)){
            for (int j = 0; j < dishList.size(); j++){
                ShopOrderDetailReqEntity.DishListBean foodBean = dishList.get(j);
                // One row view is inflated per dish and filled directly; no adapter is involved.
                View food = LayoutInflater.from(this).inflate(R.layout.item_order_person_detail, null);
                TextView tvFoodName = food.findViewById(R.id.tv_food_name);
                TextView tvFoodNum = food.findViewById(R.id.tv_food_num);
                TextView tvPrice = food.findViewById(R.id.tv_price);

                // The specification is added only when it is non-empty and differs from the
                // "standard" string resource, for example "Noodles(Large)" versus plain "Noodles".
                if (StringUtils.isEmpty(foodBean.getSpecification()) || ResourcesUtils.getString(R.string.standard).equals(foodBean.getSpecification())){
                    tvFoodName.setText(foodBean.getName());
                }else {
                    tvFoodName.setText(foodBean.getName() + "(" + foodBean.getSpecification() + ")");
                }
                tvFoodNum.setText("x" + foodBean.getNum());
                tvPrice.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(foodBean.getPrice()))));
                // Inserting at index j keeps dishes in list order and places them before any
                // children the layout already holds in llFoodList.
                llFoodList.addView(food, j);
            }
            // The count is the number of dish lines, not the sum of quantities. Two lines of x3
            // each display 2.
            tvTotal.setText(String.format(getResources().getString(R.string.order_confirm), String.valueOf(dishList.size())));
            tvAmount.setText(String.format(getResources().getString(R.string.order_confirm_placeholder), StringUtil.getFormattedMoney(String.valueOf(entity.getMoney()))));
        }else {
            // A null or empty dish list hides the whole amount row instead of showing zero.
            llAmount.setVisibility(View.GONE);
        }

        tvOrderNum.setText(entity.getOrderNo());//订单编号
        tvRunningOrderNum.setText(entity.getPayNo());//流水号
        // Both the order-time and payment-time fields are filled from payTime.
        tvPayTime.setText(AppDateUtil.getTimeStamp(entity.getPayTime()));//下单时间
        tvPaymentTime.setText(AppDateUtil.getTimeStamp(entity.getPayTime()));//支付时间
        tvPayment.setText(entity.getPayName());
        //账务金额
        tvBillAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(entity.getBillMoney()))));
        //优惠金额
        if (entity.getDiscountMoney() == 0){
            llDiscount.setVisibility(View.GONE);
        }else if (entity.getDiscountMoney() < 0){
            tvDiscountName.setText("服务费");
        }
        // The absolute value is shown, so a discountMoney of -5 appears as 5 under the service-fee
        // label.
        tvDiscountAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(Math.abs(entity.getDiscountMoney())))));
        tvActualAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(entity.getPayMoney()))));

    }

}
