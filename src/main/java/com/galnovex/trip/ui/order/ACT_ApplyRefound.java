/*
 * Shows the refund request screen for one order and submits the cancellation. The order id comes
 * from the launch extras, and initViewsAndEvents asks the detail presenter for that order. The
 * presenter answers through getOrderPersonDetail, which fills a dish list with a footer of payment
 * details and caches the order fields that the refund request needs later. The user picks a reason
 * from a dialog, confirms, and cancelUnpay calls the unpaid or paid cancel request depending on
 * the order status. The cancel callbacks then either reload the detail or open the refund success
 * screen.
 */
package com.galnovex.trip.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_PersonOrderDetail;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.entity.OrderPersonDetailEntity;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter;
import com.galnovex.trip.presenter.impl.OrderCancelUnpayPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderPersonDetailPresenterImpl;
import com.galnovex.trip.share.utils.OrderTimeCount;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.view.IOrderPersonDetailView;
import com.galnovex.trip.view.IOrderPersonTakeMealView;
import com.galnovex.trip.view.IPersonOrderDetailView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_TakeMealCode;
import com.galnovex.trip.widgets.dialog.PayTypeSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class ACT_ApplyRefound extends BaseActivity implements IPersonOrderDetailView,IOrderPersonTakeMealView , IOrderPersonDetailView, View.OnClickListener {
    private static final String TAG = "ACT_OrderPersonDetail";
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_refound_reason)
    TextView tvRefoundReason;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_refound_money)
    TextView tvRefoundMonry;
    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;
    private ADA_PersonOrderDetail ada_orderPersonDetailItem;
    /**
     * Order id read from the extras; it is sent with every detail request and passed on to the
     * refund success screen.
     */
    private String id ;
    private long countDown;
    private OrderTimeCount orderTimeCount;
    private int mCurrentPage = 1;

    private static final int REQUEST_COUNT = 20;
    private List<OrderPersonDetailReqEntity.DishInfoBean> dishInfo;
    private OrderPersonDetailReqEntity.OrderInfoBean orderInfo;
    @BindView(R.id.rv_food_list)
    ListView rvFoodList;
    private PayTypeSelectDialog dia_payTypeSelectView;
    /**
     * Refund reason choices shown in the dialog; their checked flags persist across dialog
     * openings because every dialog is built from this same list.
     */
    private List<PayTypeEntity> payTypeEntityList;
    private OrderPersonDetailPresenterImpl orderPersonDetailPresenter;
    private boolean isPaySuccess;
    private AppSharedPreferences appSharedPreferences;
    private ArrayList<MenuDishBean> menuList;
    private String[] split;
    /**
     * This field and the next two are copied from the last loaded order and sent with the
     * paid-order cancel request.
     */
    private String shopWindowId;
    private String useMealTime;
    private String mealName;
    private String bookTime;
    private ICancelOrderUnpayPresenter iCancelOrderUnpayPresenter;
    private int orderStatus;
    private long countDownInterval = 1000;
    private String distribution;
    private View refoundFooter;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null when the key is absent, in which case the detail request
        // goes out with a null id.
        id = extras.getString("DataBean");
        Log.e(TAG, "getBundleExtras: id = "+id);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_apply_refound;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base activity places its loading, empty and error views over this layout.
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
        setHeaderTitle(getString(R.string.apply_refound));
        ada_orderPersonDetailItem = new ADA_PersonOrderDetail(this);
        rvFoodList.setAdapter(ada_orderPersonDetailItem);
        rvFoodList.setFooterDividersEnabled(false);
        // Both presenters are created before requestData, since the request uses the detail
        // presenter right away.
        orderPersonDetailPresenter = new OrderPersonDetailPresenterImpl(this, this);
        tvToPay.setOnClickListener(this);
        appSharedPreferences = new AppSharedPreferences(this);
        iCancelOrderUnpayPresenter = new OrderCancelUnpayPresenterImpl(this);
        requestData(true);
        // The reason list is filled after the request starts, but it is read only in click
        // handlers, so it is ready before any reason can be chosen.
        payTypeEntityList = new ArrayList<>();
        payTypeEntityList.add(new PayTypeEntity(0, "计划有变，不想要了", false));
        payTypeEntityList.add(new PayTypeEntity(1, "退菜", false));
        payTypeEntityList.add(new PayTypeEntity(2, "其他", false));
        tvRefoundReason.setOnClickListener(this);

    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if(error != null && error.getMsg() != null) {
            ToastUtils.show(error.getMsg());
        }
    }

    private void requestData(boolean showLoading) {
        // Offline, no request is made; an error view with a retry action is shown instead.
        if (NetUtils.isNetworkConnected(this)) {
            OrderPersonDetailEntity orderPersonDetailEntity = new OrderPersonDetailEntity();
            orderPersonDetailEntity.setId(id);
            orderPersonDetailPresenter.getOrderPersonDetail(orderPersonDetailEntity);

        }
        else {
            showNetworkError(true);
        }
    }

    private void showNetworkError(boolean isShowLading) {
        // The retry click starts the same connectivity check and request again, so retrying while
        // still offline just shows the error again.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(true);
            }
        });
    }

    @Override
    public void getOrderPersonDetail(OrderPersonDetailReqEntity data) {
        // A null response, or one without order info, shows the empty view and leaves all
        // previously cached order fields unchanged.
        if (data == null) {
            showEmpty(R.drawable.bg_my_order_empty, "没有数据显示");
            return;
        }
        orderInfo = data.getOrderInfo();
        dishInfo=data.getDishInfo();
        if(orderInfo==null){
            showEmpty(R.drawable.bg_my_order_empty, "没有数据显示");
            return;
        }
        // The footer is inflated only once and reused on later loads, such as the reload after an
        // unpaid cancel succeeds.
        View footer = refoundFooter != null ? refoundFooter : LayoutInflater.from(this).inflate(R.layout.footer_apply_refound, null);
        refoundFooter = footer;
        TextView tv_running_order_num = (TextView) footer.findViewById(R.id.tv_running_order_num);
        TextView tv_order_num = footer.findViewById(R.id.tv_order_num);
        TextView tv_payment = footer.findViewById(R.id.tv_payment);
        TextView tv_amount_paid = footer.findViewById(R.id.tv_amount_paid);
        TextView tv_refound_money = footer.findViewById(R.id.tv_refound_money);
        // A fresh adapter is built on every load and replaces the one created in
        // initViewsAndEvents.
        ada_orderPersonDetailItem = new ADA_PersonOrderDetail(this);
        if (dishInfo != null) {
            for (OrderPersonDetailReqEntity.DishInfoBean dishInfoBean :dishInfo) {
                // Every dish is stamped with the order status as text, for example status 1
                // becomes "1".
                dishInfoBean.setOrderStatus(String.valueOf(orderInfo.getOrderStatus()));
            }
        }
        ada_orderPersonDetailItem.setShowMoney(orderInfo.getIsShowMoney());
        ada_orderPersonDetailItem.update(dishInfo);
        rvFoodList.setAdapter(ada_orderPersonDetailItem);
        // The footer is added only when the list has none, so repeated loads do not stack copies.
        if (rvFoodList.getFooterViewsCount() == 0) {
            rvFoodList.addFooterView(footer);
        }
        tv_running_order_num.setText(orderInfo.getPayNo());
        tv_order_num.setText(orderInfo.getOrderNo());
        tv_payment.setText(orderInfo.getPayTypeName());
        // The paid amount is formatted with the currency string resource; the next two lines show
        // the same full amount as the refund amount in the footer and in the header.
        tv_amount_paid.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(orderInfo.getPayMoney()))));
        tv_refound_money.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(orderInfo.getPayMoney()))));
        tvRefoundMonry.setText(String.format(getResources().getString(R.string.money_with_currency_symbol), StringUtil.getFormattedMoney(String.valueOf(orderInfo.getPayMoney()))));

        // These cached values, along with orderStatus, feed cancelUnpay when the user confirms.
        shopWindowId= orderInfo.getShopWindowId();
        useMealTime = orderInfo.getUseMealTime();
        mealName = orderInfo.getMealName();
        orderStatus = orderInfo.getOrderStatus();

    }


    @Override
    public void getOrderPersonTakeMeal(OrderPersonDetailReqEntity data) {

    }




    public void setListViewHeightBasedOnChildren() {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = rvFoodList.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // The item heights are summed inside a layout callback, so the adapter already holds its
        // data when it measures.
        rvFoodList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int totalHeight = 0;
                // Reads the adapter field rather than the local listAdapter; the two match only
                // after getOrderPersonDetail has set the list's adapter.
                int len = ada_orderPersonDetailItem.getCount();
                for (int i = 0; i < len; i++) {
                    View listItem = ada_orderPersonDetailItem.getView(i, null, rvFoodList);
                    // measure(0, 0) passes unspecified specs, so each item reports its natural
                    // size rather than a size fitted to the list.
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                    Log.e(TAG, "计算高度: totalHeight=" + totalHeight+",item"+(i)+"Height="+listItem.getMeasuredHeight());

                }

                Log.e(TAG, "计算高度: totalHeight=" + rvFoodList.getMeasuredHeight());

                // Removing the listener after its first call keeps this work from repeating on
                // every layout pass.
                rvFoodList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_left:
                finishAndJump();
                break;
            case R.id.ll_qr_code:
                // Needs orderInfo to be loaded; it is only set once a detail response arrives.
                DIA_TakeMealCode.showDialog(this, "个人取餐码", orderInfo.getMealCode(), false, null);
                break;
            case R.id.tv_refound_reason:
                // A new dialog is built on each tap; selecting an entry checks exactly the entries
                // whose name equals the chosen one and shows that name as the reason.
                dia_payTypeSelectView = new PayTypeSelectDialog(this, payTypeEntityList);
                dia_payTypeSelectView.setPayTypeSelectListener(new PayTypeSelectDialog.PayTypeSelectListener() {
                    @Override
                    public void selected(PayTypeEntity entity) {
                        for (PayTypeEntity payTypeEntity : payTypeEntityList) {
                            payTypeEntity.setChecked(payTypeEntity.getPay_name().equals(entity.getPay_name()));
                        }
                        tvRefoundReason.setText(entity.getPay_name());
                        dia_payTypeSelectView.getDialog().dismiss();
                    }
                });
                dia_payTypeSelectView.getDialog().show();
                break;
            case R.id.tv_to_pay:
                // The reason counts as unchosen only while the label still reads exactly this
                // text; whatever text the label shows is sent later as the refund reason.
                if(tvRefoundReason.getText().toString().equals("选择退款原因")){
                    ToastUtils.show("请选择退款原因！");
                    return;
                }
                showCancelDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back on key release runs finishAndJump first, then still passes the event to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndJump();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void finishAndJump() {
        // When the flag is set, the main activity switches to its mine tab and the order list
        // opens with the flag in its bundle; otherwise this screen just closes.
        if(isPaySuccess){
            MainActivity actHome=(MainActivity)MyApplication.getInstance().getActivity(MainActivity.class);
            actHome.switchToMine();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPaySuccess", isPaySuccess);
            readyGo(ACT_MyOrder.class,bundle);
        }
        else {
            finish();
        }
    }



    /**
     * 展示取消订单确认提示
     */
    private void showCancelDialog() {
        // Confirming cancels using the loaded order's own id and status; if no order has loaded,
        // confirming does nothing.
        ConfirmDialog.showDialog(this, "温馨提示", getString(R.string.cancel_order_confirm),
                (dialog, which) -> {
                    if (orderInfo != null) {
                        cancelUnpay(orderInfo.getId() ,orderInfo.getOrderStatus());
                    }
                }, (dialog, which) -> dialog.dismiss());
    }
    private void  cancelUnpay(String id,int orderStatus){
        // Status 0 uses the unpaid cancel call. Any other status, for example 2, sends the reason
        // text, the cached fields and the status as "2" to the paid cancel call.
        if(orderStatus==0) {
            //未支付，请求取消订单接口
            iCancelOrderUnpayPresenter.requestCancelOrderUnpay(id);
        }else{
            //付款后，请求取消订单接口
            iCancelOrderUnpayPresenter.requestCancelOrderPaid(id,tvRefoundReason.getText().toString(),shopWindowId,useMealTime,mealName , String.valueOf(orderStatus));
        }
    }

    @Override
    public void cancelOrderUnpay(String orderInfo) {
        // Only the exact string "true" counts as success; any other result is ignored without a
        // message.
        if ("true".equals(orderInfo)) {
            ToastUtils.show("订单取消成功！");
            requestData(true);
        }
    }

    @Override
    public void cancelOrderPaid(String orderInfo) {
        if ("true".equals(orderInfo)) {
            ToastUtils.show("订单取消成功！");
            // Passes the id from the extras, not orderInfo's id, together with the reason text
            // shown at that moment; this screen then closes.
            Intent intent = new Intent(this,ACT_RefundSuccess.class);
            intent.putExtra("DataBean",id);
            intent.putExtra("refoundReason",tvRefoundReason.getText().toString());
            startActivity(intent);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown timer if one was created, so it cannot tick after the activity is
        // destroyed.
        if (orderTimeCount!=null){
            orderTimeCount.cancel();
        }

    }
}
