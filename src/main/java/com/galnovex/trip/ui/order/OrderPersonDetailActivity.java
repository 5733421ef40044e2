/*
 * Shows the detail of one personal meal order and lets the user act on it according to its status.
 * After setup, requestData asks OrderPersonDetailPresenterImpl for the order whose id came in the
 * launch extras, and the presenter answers through getOrderPersonDetail. That callback fills the
 * header views and dish list, then setFooter builds a footer with payment, money and nutrition
 * rows and shows the action buttons that fit the status. Clicks read the stored orderInfo, so they
 * only work after a load. Cancelling goes through a confirm dialog and the cancel presenter, whose
 * "true" result reloads the page.
 */
package com.galnovex.trip.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_PersonOrderDetail;
import com.galnovex.trip.databinding.ActOrderPersonDetailBinding;
import com.galnovex.trip.databinding.FooterPersonOrderDetailBinding;
import com.galnovex.trip.entity.OrderPersonDetailEntity;
import com.galnovex.trip.entity.OrderPersonDetailReqEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.presenter.ICancelOrderUnpayPresenter;
import com.galnovex.trip.presenter.impl.OrderCancelUnpayPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderPersonDetailPresenterImpl;
import com.galnovex.trip.share.utils.OrderTimeCount;
import com.galnovex.trip.ui.evaluate.ACT_MyEvaluate;
import com.galnovex.trip.ui.evaluate.CreateEvaluateActivity;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.IOrderPersonDetailView;
import com.galnovex.trip.view.IOrderPersonTakeMealView;
import com.galnovex.trip.view.IPersonOrderDetailView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;
import com.galnovex.trip.widgets.dialog.DIA_TakeMealCode;

import java.util.List;

/**
 * Acts as the view for three presenter callback interfaces, so the presenters report results
 * straight into this screen.
 */
public class OrderPersonDetailActivity extends BaseActivity implements IPersonOrderDetailView, IOrderPersonTakeMealView, IOrderPersonDetailView {

    /**
     * Read from the launch extras (default false); when true, leaving the screen opens the mine
     * tab and the order list instead of just finishing.
     */
    private boolean isPaySuccess;
    private ICancelOrderUnpayPresenter iCancelOrderUnpayPresenter;
    /**
     * Kept as text; only the exact value "true" shows the cancel button for a paid order whose
     * meal has not been taken.
     */
    private String isRefund;
    private ActOrderPersonDetailBinding binding;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    private static final String TAG = "ACT_OrderPersonDetail";
    private AppSharedPreferences appSharedPreferences;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The order id arrives under the key "DataBean"; it is sent with every detail request and
        // passed on to the refund detail screen.
        id = extras.getString("DataBean");
        isRefund = extras.getString("isRefund");
        isPaySuccess = extras.getBoolean("isPaySuccess", false);
        Log.e(TAG, "getBundleExtras: id = " + id);

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_person_detail;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        Elog.e("倒计时结束，刷新页面");
        // Only event code 4 reloads the detail; other event codes are ignored apart from the log
        // line above.
        if (eventCenter.getEventCode() == 4) {
            requestData(true);
        }
    }

    @Override
    protected View getLoadingTargetView() {

        return null;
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

    /**
     * Replaced by a new adapter on each successful load, so it always holds the rows of the latest
     * response.
     */
    private ADA_PersonOrderDetail ada_orderPersonDetailItem;

    private String id;
    private OrderPersonDetailPresenterImpl orderPersonDetailPresenter;

    private OrderTimeCount orderTimeCount;

    /**
     * Stays null until the first response with order info arrives; the click handlers and cancel
     * flow read from it.
     */
    private OrderPersonDetailReqEntity.OrderInfoBean orderInfo;
    /**
     * Holds the display label chosen in setFooter, not the raw type code; the QR code logic
     * compares it with string resources.
     */
    private String takeMealType;
    /**
     * The footer now attached to the list, kept so a reload can remove it before adding the new
     * one.
     */
    private View currentFooterView;

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (error != null && error.getMsg() != null) {
            ToastUtils.show(error.getMsg());
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // The binding is created here and replaces the layout set up by the base class, so every
        // view access goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_order_person_detail);
        setLoadingTargetView(binding.llWholeContent);

        setHeaderTitle(getString(R.string.personal_order_detail));

        ada_orderPersonDetailItem = new ADA_PersonOrderDetail(this);
        binding.rvFoodList.setAdapter(ada_orderPersonDetailItem);

        // Hides the divider drawn above the footer, so the footer does not look like another dish
        // row.
        binding.rvFoodList.setFooterDividersEnabled(false);

        orderPersonDetailPresenter = new OrderPersonDetailPresenterImpl(this, this);
        appSharedPreferences = new AppSharedPreferences(this);
        iCancelOrderUnpayPresenter=new OrderCancelUnpayPresenterImpl(this);

        // The first load runs as soon as the views and presenters exist, because the callbacks
        // write into the binding.
        requestData(true);
    }

    /**
     * Builds a request holding only the order id. With no network it shows the error view instead,
     * and that view's retry calls this method again.
     */
    private void requestData(boolean isShowLoading) {
        if (NetUtils.isNetworkConnected(this)) {
            OrderPersonDetailEntity orderPersonDetailEntity = new OrderPersonDetailEntity();
            orderPersonDetailEntity.setId(id);

            orderPersonDetailPresenter.getOrderPersonDetail(orderPersonDetailEntity);
        } else {
            showNetworkError(true);
        }
    }

    private void showNetworkError(boolean showError) {
        // The retry listener calls requestData again, so the user can reload as many times as
        // needed after connectivity returns.
        toggleNetworkError(true, v -> {
            requestData(true);
        });
    }


    @Override
    public void getOrderPersonDetail(OrderPersonDetailReqEntity data) {
        if (data == null) {
            showEmpty(R.drawable.bg_my_order_empty, "没有数据显示");
            return;
        }
        this.orderInfo = data.getOrderInfo();
        List<OrderPersonDetailReqEntity.DishInfoBean> dishList = data.getDishInfo();


        if (orderInfo == null) {
            showEmpty(R.drawable.bg_my_order_empty, "没有数据显示");
            return;
        }

        String distributionTime;//配送时间
        // Self pickup (type "0") shows the pickup time if it is present and not the literal text
        // "null". Otherwise the first five characters of the start and end times are used, e.g.
        // "11:30:00" and "12:00:00" give "11:30-12:00". A missing bound becomes an empty side.
        if (orderInfo.getTakeMealType().equals("0") && !TextUtils.isEmpty(orderInfo.getSelfMentionTime()) && !"null".equals(orderInfo.getSelfMentionTime())) {
            distributionTime = orderInfo.getSelfMentionTime();
        } else {
            distributionTime = (orderInfo.getStartTime() != null ? orderInfo.getStartTime().substring(0, 5) : "")
                    + "-"
                    + (orderInfo.getEndTime() != null ? orderInfo.getEndTime().substring(0, 5) : "");
        }

        if (ListUtil.isListNotEmpty(dishList)) {
            // The booking label comes only from the first dish group: its meal date, the first two
            // characters of its meal name and the meal name of its first dish. The group's inner
            // dish list must therefore not be empty.
            String bookTime = dishList.get(0).getMealDate() + " " +
                    (dishList.get(0).getMealName() != null ? dishList.get(0).getMealName().substring(0, 2) : "")
                    + " " + dishList.get(0).getDishList().get(0).getMealName();

            binding.tvBookTime.setText(bookTime);

            // The distribution label gets the first group's meal date in front, so it reads as the
            // date followed by the time range.
            String s = dishList.get(0).getMealDate() + " " + distributionTime;
            binding.tvDistributionTime.setText(s);
        }
        ada_orderPersonDetailItem = new ADA_PersonOrderDetail(this);

        // Each dish group gets the order status as text, so the adapter can draw its rows for that
        // status without seeing orderInfo.
        if (dishList != null) {
            for (OrderPersonDetailReqEntity.DishInfoBean dishInfoBean : dishList) {
                dishInfoBean.setOrderStatus(String.valueOf(orderInfo.getOrderStatus()));
            }
        }
        //是否显示金额
        ada_orderPersonDetailItem.setShowMoney(orderInfo.getIsShowMoney());

        ada_orderPersonDetailItem.update(dishList);

        // The new adapter is set again, because the one set in initViewsAndEvents is no longer the
        // one holding the data.
        binding.rvFoodList.setAdapter(ada_orderPersonDetailItem);

        setFooter(data);

    }

    /**
     * Inflates a new footer on each call and fills it from orderInfo, which getOrderPersonDetail
     * must have set first. If data binding cannot bind the view it returns early, leaving the
     * status views and footer unchanged.
     */
    private void setFooter(OrderPersonDetailReqEntity data) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_person_order_detail, null);
        FooterPersonOrderDetailBinding footerBinding = DataBindingUtil.bind(footerView);
        if (footerBinding == null) {
            return;
        }

        //如果备注不为空就显示备注信息
        if (!TextUtils.isEmpty(orderInfo.getRemark()) && !"null".equals(orderInfo.getRemark()))
            footerBinding.tvRemark.setText(orderInfo.getRemark());

        orderInfo.getCountDown();

        footerBinding.tvOrderNum.setText(orderInfo.getOrderNo());

        footerBinding.tvAddress.setText(orderInfo.getShippingAddress());

        footerBinding.tvName.setText(orderInfo.getUserName());

        footerBinding.tvPhone.setText(orderInfo.getUserPhone());

        // Shows only the shop name when there is no window name, otherwise "shop/window".
        binding.tvWindow.setText(StringUtils.isEmpty(orderInfo.getShopWindowName()) ? orderInfo.getShopName() : orderInfo.getShopName() + "/" + orderInfo.getShopWindowName());



        String takeMealType = orderInfo.getTakeMealType();

        // Turns the take meal code into a display label and the title of the time row. Codes "0",
        // "2" and "3" use the pickup time title and "1" uses the delivery time title. Any other
        // code throws IllegalStateException, which ends the rest of this load.
        switch (takeMealType) {
            case "0":
                this.takeMealType = "自提";
                binding.tvBook.setText("取餐时间");
                break;
            case "1":
                this.takeMealType = "配送";
                binding.tvBook.setText("配送时间");
                break;
            case "2":
                this.takeMealType = "堂食";
                binding.tvBook.setText("取餐时间");

                break;
            case "3":
                this.takeMealType = "餐柜";
                binding.tvBook.setText("取餐时间");

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + orderInfo.getTakeMealType());
        }

        binding.tvTakeMealType.setText(this.takeMealType);

        footerBinding.tvPayment.setText(orderInfo.getPayTypeName());

        footerBinding.tvRunningOrderNum.setText(orderInfo.getPayNo());

        // Payment, creation and finish times are timestamps turned to text with String.valueOf and
        // formatted by DateUtil.stampToDate.
        footerBinding.tvPaymentTime.setText(DateUtil.stampToDate(String.valueOf(orderInfo.getPayTime())));
        footerBinding.tvPayTime.setText(DateUtil.stampToDate(String.valueOf(orderInfo.getCreateTime())));
        footerBinding.tvFinishTime.setText(DateUtil.stampToDate(String.valueOf(orderInfo.getTs())));


        // Address, name and phone rows apply only to delivery orders (type "1") and are hidden for
        // every other type.
        if ("1".equals(orderInfo.getTakeMealType())) {
            footerBinding.llAddress.setVisibility(View.VISIBLE);
            footerBinding.llUserName.setVisibility(View.VISIBLE);
            footerBinding.llUserPhone.setVisibility(View.VISIBLE);
        } else {
            footerBinding.llAddress.setVisibility(View.GONE);
            footerBinding.llUserName.setVisibility(View.GONE);
            footerBinding.llUserPhone.setVisibility(View.GONE);
        }
        // Money rows are hidden when the show money flag is null or "N". The dish count line still
        // shows in both branches.
        if (orderInfo.getIsShowMoney() == null || "N".equals(orderInfo.getIsShowMoney())) {
            footerBinding.llMoney.setVisibility(View.GONE);
            footerBinding.llBillAmount.setVisibility(View.GONE);
            footerBinding.llDiscountAmount.setVisibility(View.GONE);
            footerBinding.llActualAmount.setVisibility(View.GONE);
            footerBinding.tvAmount.setVisibility(View.GONE);

            footerBinding.tvTotal.setText("共" + orderInfo.getDishCount() + "份");

        } else {
            footerBinding.tvTotal.setText("共" + orderInfo.getDishCount() + "份");
            // The dish total is parsed as a double and formatted with two decimals, e.g. "12.5"
            // becomes " ¥12.50". Text that is not a number throws NumberFormatException here.
            footerBinding.tvAmount.setText(" ¥" + String.format("%.2f", Double.valueOf(orderInfo.getDishCountMoney())));

            footerBinding.llMoney.setVisibility(View.VISIBLE);
            footerBinding.llBillAmount.setVisibility(View.VISIBLE);
            footerBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            footerBinding.llActualAmount.setVisibility(View.VISIBLE);

            footerBinding.tvBillAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney(String.valueOf(orderInfo.getOrderMoney()))));

            // A negative discount is shown as a service fee and a zero discount hides its row. The
            // amount is shown as an absolute value, so -2 appears as 2 under the service fee
            // label.
            if (orderInfo.getDiscountMoney() < 0) {
                footerBinding.tvDiscountName.setText("服务费");
            } else if (orderInfo.getDiscountMoney() == 0) {
                footerBinding.llDiscountAmount.setVisibility(View.GONE);
            }

            footerBinding.tvDiscountAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol),
                    StringUtil.getFormattedMoney(String.valueOf(Math.abs(orderInfo.getDiscountMoney())))));

            // An unpaid order (status 0) shows the order money minus the discount, e.g. 20 - 3 =
            // 17, or 20 - (-2) = 22 with a service fee. Other statuses show the amount actually
            // paid.
            if (orderInfo.getOrderStatus() == 0) {
                footerBinding.tvActualAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol),
                        StringUtil.getFormattedMoney(String.valueOf(orderInfo.getOrderMoney() - orderInfo.getDiscountMoney()))));
            } else {
                footerBinding.tvActualAmount.setText(String.format(getResources().getString(R.string.money_with_currency_symbol),
                        StringUtil.getFormattedMoney(String.valueOf(orderInfo.getPayMoney()))));
            }
        }


        // Status codes handled are 0 unpaid, 1 cancelled, 2 paid, 3 payment failed and 4 refunded.
        // Only visibilities set here change, so any other code leaves the action buttons as they
        // already were.
        switch (orderInfo.getOrderStatus()) {
            case 1:
                // 已取消
                binding.itemOrderTvState.setText(getString(R.string.have_canceled));
                binding.llStateEvaluate.setVisibility(View.GONE);//评价
                binding.llApplyRefund.setVisibility(View.GONE);//申请退款
                binding.llStateUnpay.setVisibility(View.GONE);//待支付
                binding.tvEvaluate.setVisibility(View.GONE);

                footerBinding.llRunningOrderNum.setVisibility(View.GONE);//流水订单号
                footerBinding.llPaymentTime.setVisibility(View.GONE);//支付时间
                footerBinding.llFinishTime.setVisibility(View.GONE);//完成时间

                break;
            case 2:
                //已支付
                if (orderInfo.getTakeMealStatus() == 0) {
                    binding.itemOrderTvState.setText(getString(R.string.have_paid));
                    if (orderInfo.isRefund()) {
                        binding.llApplyRefund.setVisibility(View.VISIBLE);
                    }
                    binding.tvCancelOrder.setVisibility("true".equals(isRefund) ? View.VISIBLE : View.GONE);

                    // Self pickup shows the QR code row unless the preference
                    // "isCanHidePersonCrcode" is "Y". The food drawer label always shows it, and
                    // the other labels leave it as it was.
                    if (this.takeMealType.equals(getString(R.string.take_their_self))) {
                        if ("Y".equals(appSharedPreferences.getString("isCanHidePersonCrcode"))) {//个人二维码隐藏
                            binding.llQrCode.setVisibility(View.GONE);//凭码取餐
                        } else {
                            binding.llQrCode.setVisibility(View.VISIBLE);//凭码取餐
                        }
                    } else if (this.takeMealType.equals(getString(R.string.food_drawer))) {
                        binding.llQrCode.setVisibility(View.VISIBLE);//取餐码
                    }
                } else if (orderInfo.getTakeMealStatus() == 1) {
                    // Evaluate 0 means not yet evaluated. The evaluate entry appears only when
                    // Constants.EVALUATE_ENABLED is "0"; once evaluated, the arrow points to the
                    // user's evaluations.
                    if (orderInfo.getEvaluate() == 0) {
                        binding.itemOrderTvState.setText(getString(R.string.have_taken_meal));
                        if ("0".equals(Constants.EVALUATE_ENABLED)) {
                            binding.llStateEvaluate.setVisibility(View.VISIBLE);//待评价
                        }
                        binding.tvComeAgain.setVisibility(View.GONE);//再来一单
                        footerBinding.llFinishTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemOrderTvState.setText(getString(R.string.have_evaluated));
                        binding.ivArrowRight.setVisibility(View.VISIBLE);//箭头
                        binding.llStateEvaluate.setVisibility(View.GONE);//评价
                        footerBinding.llFinishTime.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 3:
                // 支付失败
                binding.itemOrderTvState.setText(getString(R.string.pay_failed));
                binding.llStateEvaluate.setVisibility(View.GONE);//评价
                binding.llApplyRefund.setVisibility(View.GONE);//申请退款
                binding.llStateUnpay.setVisibility(View.GONE);//待支付
                binding.tvEvaluate.setVisibility(View.GONE);
                break;
            case 0:
                // 待付款
                binding.itemOrderTvState.setText(getString(R.string.wait_to_pay));
                binding.llStateUnpay.setVisibility(View.VISIBLE);//待支付
                footerBinding.llRunningOrderNum.setVisibility(View.GONE);//流水订单号
                footerBinding.llPayment.setVisibility(View.GONE);//支付方式
                footerBinding.llPaymentTime.setVisibility(View.GONE);//支付时间
                footerBinding.tvPayMoney.setText("应付金额");

                break;
            case 4:
                // 已退款
                binding.itemOrderTvState.setText(getString(R.string.have_refunded));
                binding.llStateEvaluate.setVisibility(View.GONE);
                binding.llApplyRefund.setVisibility(View.GONE);
                binding.llStateUnpay.setVisibility(View.GONE);
                binding.tvEvaluate.setVisibility(View.GONE);
                footerBinding.llFinishTime.setVisibility(View.VISIBLE);

                binding.llStateRefund.setVisibility(View.VISIBLE);
                break;
        }
        // The previous footer is removed before the new one is attached, so repeated loads never
        // stack two footers.
        if (currentFooterView != null) {
            binding.rvFoodList.removeFooterView(currentFooterView);
        }
        // Adds the footer only when the list has none, then remembers it for removal on the next
        // load.
        if (binding.rvFoodList.getFooterViewsCount() == 0) {
            binding.rvFoodList.addFooterView(footerView);
            currentFooterView = footerView;
        }

        //营养分析
        OrderPersonDetailReqEntity.OrderNutrimealEntity nutritionEntity = data.getOrderNutrimeal();
        // The nutrition block appears only when a carbohydrate value exists and is not zero. Each
        // figure goes into a calorie or gram string template.
        if (nutritionEntity != null && nutritionEntity.getCarbohydrate() != null && nutritionEntity.getCarbohydrate().doubleValue() != 0.0) {
            footerBinding.nutritionAnalysis.getRoot().setVisibility(View.VISIBLE);
            footerBinding.nutritionAnalysis.tvCalorie.setText(String.format(ResourcesUtils.getString(R.string.calorie_placeholder), nutritionEntity.getHeat()));
            footerBinding.nutritionAnalysis.tvProtein.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionEntity.getProtein()));
            footerBinding.nutritionAnalysis.tvFat.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionEntity.getFat()));
            footerBinding.nutritionAnalysis.tvCarbohydrate.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionEntity.getCarbohydrate()));
            footerBinding.nutritionAnalysis.tvDietaryFiber.setText(String.format(ResourcesUtils.getString(R.string.gram_placeholder), nutritionEntity.getMealFibre()));
        }


    }

    /**
     * The take meal callback needs no handling on this screen and is left empty.
     */
    @Override
    public void getOrderPersonTakeMeal(OrderPersonDetailReqEntity data) {

    }

    /**
     * The annotation binds the click views by raw resource id, and the switch below matches them
     * by R.id names. Most branches need orderInfo to be loaded.
     */
    @OnClick({2131297732, 2131297710, 2131297760, 2131297832, 2131298036, 2131297141, 2131296893, 2131297954, 2131296878})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.item_order_tv_state:
                // The state label opens the user's evaluations only for an order that has already
                // been evaluated (evaluate 1).
                if (orderInfo.getEvaluate() == 1) {
                    Intent intentEvaluate = new Intent(this, ACT_MyEvaluate.class);
                    intentEvaluate.putExtra("order_id_key", orderInfo.getId());
                    startActivity(intentEvaluate);
                }
                break;
            case R.id.iv_arrow_left:
                finishAndJump();
                break;
            case R.id.ll_qr_code:
                if (orderInfo != null) {
                    // The dialog title is the take meal label with a suffix, and the last flag
                    // tells the dialog whether the order uses a food drawer.
                    DIA_TakeMealCode.showDialog(
                            this,
                            takeMealType + "取餐码",
                            orderInfo.getMealCode(),
                            takeMealType.equals(getString(R.string.food_drawer)),
                            null
                    );
                } else {
                    ToastUtils.show("取餐码为空！");
                }
                break;
            case R.id.tv_apply_refund:
                // Both the refund button and the cancel button open the same confirm dialog;
                // cancelUnPay then picks the action from the order status.
                showCancelDialog();

                break;
            case R.id.tv_cancel_order:
                showCancelDialog();
                break;
            case R.id.tv_evaluate:
                PersonOrderDataEntity.RecordsBean evaluate = new PersonOrderDataEntity.RecordsBean();
                if (orderInfo != null) {
                    // Company, user and shop ids are parsed with Integer.parseInt, so any of them
                    // that is not numeric throws NumberFormatException.
                    evaluate.setCompanyId(Integer.parseInt(orderInfo.getCompanyId()));
                    evaluate.setId(orderInfo.getId());
                    evaluate.setUserId(Integer.parseInt(orderInfo.getUserId()));
                    evaluate.setUserName(orderInfo.getUserName());
                    evaluate.setUserPhone(orderInfo.getUserPhone());
                    evaluate.setShopId(Integer.parseInt(orderInfo.getShopId()));
                    evaluate.setShopName(orderInfo.getShopName());
                    Intent intent = new Intent(this, CreateEvaluateActivity.class);
                    intent.putExtra("DataBean", evaluate);
                    intent.putExtra("order_id_key", evaluate.getId());
                    intent.putExtra("DataInt", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_refound_detail:
                // The refund detail screen gets the id from the launch extras and, when loaded,
                // the order remark as the refund reason.
                Intent intent2 = new Intent(this, ACT_RefundSuccess.class);
                intent2.putExtra("DataBean", id);
                if (orderInfo != null) {
                    intent2.putExtra("refoundReason", orderInfo.getRemark());
                }
                startActivity(intent2);
                break;
            case R.id.tv_to_pay:
                // Opens the cashier desk with the order id, type "1" and the shop id, and closes
                // this screen, so coming back means opening the order again.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getId());
                bundle.putString("type", "1");
                bundle.putString(Constants.SHOP_ID, orderInfo.getShopId());
                readyGoThenKill(CashierDeskActivity.class, bundle);

                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key up, and the event is still passed to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndJump();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * intent:
     * isPaySuccess:
     * 是否支付成功，true 时切换到我的页面并打开我的订单
     */
    private void finishAndJump() {
        // Relies on MyApplication returning a MainActivity instance; that instance is switched to
        // the mine tab before the order list opens with the same flag.
        if (isPaySuccess) {
            //从支付成功页跳转过来的，应该跳转到我的
            MainActivity actHome = (MainActivity) MyApplication.getInstance().getActivity(MainActivity.class);
            actHome.switchToMine();

            Bundle bundle = new Bundle();
            bundle.putBoolean("isPaySuccess", isPaySuccess);
            readyGo(ACT_MyOrder.class, bundle);
        } else {
            finish();
        }
    }

    /**
     * Confirming runs cancelUnPay with the loaded order's id and status, and the negative button
     * only closes the dialog.
     */
    private void showCancelDialog() {
        ConfirmDialog.showDialog(this, "温馨提示", getString(R.string.cancel_order_confirm),
                (dialog, which) -> cancelUnPay(orderInfo.getId(), orderInfo.getOrderStatus()),
                (dialog, which) -> dialog.dismiss());

    }
    /**
     * Status 0 asks the presenter to cancel the unpaid order, and the answer arrives in
     * cancelOrderUnpay. Status 2 opens the refund application screen and closes this one. Every
     * other status does nothing.
     */
    private void cancelUnPay(String id, int status){
        if(status==0){
            iCancelOrderUnpayPresenter.requestCancelOrderUnpay(id);
        }
        if (status==2){
            Intent intent2 = new Intent(this, ACT_ApplyRefound.class);
            intent2.putExtra("DataBean", id);
            startActivity(intent2);
            finish();
        }

    }

    @Override
    public void cancelOrderUnpay(String result) {
        if("true".equals(result)){
            ToastUtils.show("订单取消成功！");
            requestData(true);
        }
    }

    @Override
    public void cancelOrderPaid(String result) {
        if("true".equals(result)){
            ToastUtils.show("订单取消成功！");
            requestData(true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled only if one was created, so a null field is skipped.
        if (this.orderTimeCount != null) {
            orderTimeCount.cancel();
        }
    }
}
