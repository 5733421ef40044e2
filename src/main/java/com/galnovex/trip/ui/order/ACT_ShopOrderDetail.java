/*
 * Shows one order's details (its dishes, amounts, payment, refund and evaluation state) fetched
 * from a presenter by order id. The order id and a serialized order record arrive in the launch
 * extras. initViewsAndEvents builds the presenter and asks it for the detail when a network is up,
 * and the presenter answers through the IShopOrderDetailView callbacks. getShopOrderDetail then
 * fills the bound views from the returned entity, choosing the status label and which rows show
 * from the order status and evaluation flag. showException and showBusinessError report failures,
 * and click listeners on the evaluate button and status label open further screens.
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

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppDateUtil;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.common.utils.ToastUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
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
 * 订单详情界面
 */
public class ACT_ShopOrderDetail extends BaseActivity implements IShopOrderDetailView {
    
    /**
     * Order id read from the "DataInt" extra; requestData hands it to the presenter as is, so it
     * has to be read before the request is made.
     */
    private String orderId;
    /**
     * Order record from the "DataBean" extra; nothing on screen is filled from it, it is only
     * forwarded with its id when the evaluate button opens CreateEvaluateActivity.
     */
    private PersonOrderDataEntity.RecordsBean orderEntity;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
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
        setHeaderTitle(mContext.getResources().getString(R.string.dine_in_order_detail));
        // The presenter gets this activity both as context and as the view receiving results, and
        // it must exist before requestData calls it.
        iShopOrderDeatailPresenter = new ShopOrderDetailPresenterImpl(this, this);
        requestData();
    }

    @Override
    public void showException(String msg) {
        // Failures replace the content with the empty-order image and the message rather than a
        // toast.
        showEmpty(R.drawable.bg_my_order_empty, msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors only toast and change nothing on screen; a null error or null message
        // shows nothing at all.
        if (error != null && error.getMsg() != null) {
            ToastUtil.makeText(ACT_ShopOrderDetail.this, error.getMsg(), false);
        }
    }

    @BindView(R.id.item_order_tv_name)
    TextView itemOrderTvName;
    //订单状态
    @BindView(R.id.item_order_tv_state)
    TextView itemOrderTvState;

    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;

    @BindView(R.id.ll_food_list)
    LinearLayout llFoodList;

    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;

    @BindView(R.id.ll_refound_money)
    AutoLinearLayout llRefoundMoney;

    @BindView(R.id.ll_refound_time)
    AutoLinearLayout llRefoundTime;

    @BindView(R.id.tv_refound_money)
    TextView tvRefoundMoney;

    @BindView(R.id.tv_refound_time)
    TextView tvRefoundTime;

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_running_order_num)
    TextView tvRunningOrderNum;

    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;

    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;

    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;

    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    @BindView(R.id.ll_amount)
    LinearLayout llAmount;

    @BindView(R.id.ll_state_unevaluate)
    LinearLayout llStateUnevaluate;

    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;

    @BindView(R.id.tv_payment)
    TextView tvPayment;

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

    private static final String TAG = "ACT_ShopOrderDetail";

    private AppSharedPreferences appSharedPreferences;

    private IShopOrderDeatailPresenter iShopOrderDeatailPresenter;

    private void requestData() {
        // Without a network no request is sent, and onNetworkConnected is empty, so the detail is
        // not fetched later either.
        if (NetUtils.isNetworkConnected(mContext)) {
            iShopOrderDeatailPresenter.getShopOrderDetail(orderId);
        }
    }

    @Override
    public void getShopOrderDetail(final ShopOrderDetailReqEntity entity) {
        itemOrderTvName.setText(entity.getName() + "/" + entity.getShopWindowName());
        llStateUnevaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The evaluation screen gets the record and id from the launch extras, not from
                // the fetched entity, plus a fixed "DataInt" value of 3.
                Intent intent = new Intent(mContext, CreateEvaluateActivity.class);
                intent.putExtra("DataBean", orderEntity);
                intent.putExtra("order_id_key", orderEntity.getId());
                intent.putExtra("DataInt", 3);
                startActivity(intent);
            }
        });
        // Status 4 shows the refunded label with refund amount and time and hides the evaluate
        // button; status 1 shows the cancelled label and hides refund, evaluate, payment and
        // amount rows; status 2 depends on the evaluation flag; any other status leaves label and
        // rows as the layout set them.
        if (entity.getOrderStatus() == 4) {
            itemOrderTvState.setText("已退款");
            llRefoundMoney.setVisibility(View.VISIBLE);
            llRefoundTime.setVisibility(View.VISIBLE);
            tvRefoundMoney.setText(String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney(String.valueOf(entity.getRefundMoney()))));
            tvRefoundTime.setText(AppDateUtil.getTimeStamp(entity.getRefundTime()));
            llStateUnevaluate.setVisibility(View.GONE);
        } else if (entity.getOrderStatus() == 1) {
            itemOrderTvState.setText("已取消");
            llRefoundMoney.setVisibility(View.GONE);
            llRefoundTime.setVisibility(View.GONE);
            llStateUnevaluate.setVisibility(View.GONE);
            llRunningOrderNum.setVisibility(View.GONE);
            llPaymentTime.setVisibility(View.GONE);
            llPayType.setVisibility(View.GONE);
            llActualAmount.setVisibility(View.GONE);
            llBillAmount.setVisibility(View.GONE);
        } else if (entity.getOrderStatus() == 2) {
            // Flag 0 shows the paid label and reveals the evaluate button only when
            // Constants.EVALUATE_ENABLED equals "0"; flag 1 shows the evaluated label and hides
            // the button; any other flag changes nothing.
            if (entity.getEvaluate() == 0) {
                itemOrderTvState.setText("已付款");
                if ("0".equals(Constants.EVALUATE_ENABLED)) {
                    llStateUnevaluate.setVisibility(View.VISIBLE);
                }
            } else if (entity.getEvaluate() == 1) {
                itemOrderTvState.setText("已评价");
                llStateUnevaluate.setVisibility(View.GONE);
            }
        }


        // Opens ACT_MyEvaluate only for evaluated orders, so taps on other orders do nothing; it
        // passes the entity's orderId, whereas the evaluate button passes the extras record's id.
        itemOrderTvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.getEvaluate() == 1) {
                    Intent intent = new Intent(mContext, ACT_MyEvaluate.class);
                    intent.putExtra("order_id_key", entity.getOrderId());
                    startActivity(intent);
                }
            }
        });

        List<ShopOrderDetailReqEntity.DishListBean> dishList = entity.getDishList();
        // When ListUtil reports the dish list empty, the whole amount row is hidden instead of
        // showing a zero total.
        if (!ListUtil.isListEmpty(dishList)) {
            for (int i = 0; i < dishList.size(); i++) {
                ShopOrderDetailReqEntity.DishListBean foodBean = dishList.get(i);
                // Each dish gets its own inflated row; with a null parent the row root's layout_
                // attributes are ignored and addView supplies default params.
                View food = LayoutInflater.from(this).inflate(R.layout.item_order_person_detail, null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                TextView tvFoodNum = (TextView) food.findViewById(R.id.tv_food_num);
                TextView tvPrice = (TextView) food.findViewById(R.id.tv_price);
                // The specification is appended in parentheses only when non-empty and different
                // from the standard string resource, e.g. "Rice" with "Large" becomes
                // "Rice(Large)", while the standard value shows just "Rice".
                if (!StringUtils.isEmpty(foodBean.getSpecification()) && !ResourcesUtils.getString(R.string.standard).equals(foodBean.getSpecification())) {
                    foodName.setText(foodBean.getName() + "(" + foodBean.getSpecification() + ")");
                } else {
                    foodName.setText(foodBean.getName());
                }
                // Quantity is prefixed with "x", so 2 becomes "x2"; the price is the entry's own
                // value, not multiplied by the quantity.
                tvFoodNum.setText("x" + foodBean.getNum());
                tvPrice.setText(String.format(mContext.getResources().getString(R.string.money_with_currency_symbol),
                        StringUtil.getFormattedMoney(String.valueOf(foodBean.getPrice()))));
                // Inserting at index i keeps dishes in list order: three dishes land at 0, 1 and
                // 2, ahead of any children the layout already holds.
                llFoodList.addView(food, i);
            }

            // The count is the number of dish entries, not summed quantities: two entries with num
            // 3 each show 2.
            tvTotal.setText(String.format(getResources().getString(R.string.order_confirm), String.valueOf(dishList.size())));
            tvAmount.setText(String.format(getResources().getString(R.string.order_confirm_placeholder), StringUtil.getFormattedMoney(String.valueOf(entity.getMoney()))));
        } else {
            llAmount.setVisibility(View.GONE);
        }
        tvOrderNum.setText(entity.getOrderNo());
        tvRunningOrderNum.setText(entity.getPayNo());
        tvPayTime.setText(AppDateUtil.getTimeStamp(entity.getPayTime()));
        tvPaymentTime.setText(AppDateUtil.getTimeStamp(entity.getPayTime()));
        tvPayment  .setText(entity.getPayName());
        tvBillAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(entity.getBillMoney()))));

        // A zero discount hides its row; a negative amount is relabelled with the service-fee text
        // and shown by its absolute value, so -5.0 is formatted from 5.0; a positive amount keeps
        // the layout's label.
        if (entity.getDiscountMoney() == 0d) {
            llDiscount.setVisibility(View.GONE);
        } else if (entity.getDiscountMoney() < 0d) {
            tvDiscountName.setText("服务费");
        }
        tvDiscountAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(Math.abs(entity.getDiscountMoney())))));
        // The actual amount comes straight from getPayMoney and is not computed here from bill and
        // discount.
        tvActualAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(entity.getPayMoney()))));
    }
}
