/*
 * Shows a completed payment: the amount, pay type, time, window name and take-meal type come from
 * an OrderPaySuccessEntity passed as the "DataBean" extra, together with a list of coupons not yet
 * claimed. initViewsAndEvents reads the fields that getBundleExtras fills, so it relies on that
 * call coming first; two stored flags and the shop id decide whether the amount is hidden and
 * which success image is shown. The presenter loads unclaimed coupons and reports through
 * showCouponUnclaimed or noCouponUnClaimed, and a claim started by claimCoupons ends in
 * claimSucceed or claimFailed. The back key is swallowed, so the user leaves through the home or
 * confirm button, both of which act on MainActivity.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.CouponUnclaimedAdapter;
import com.galnovex.trip.entity.CouponUnclaimedEntity;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.presenter.impl.OrderPaySuccessPresenterImpl;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IOrderPaySuccessView;

import java.util.List;

public class OrderPaySuccessActivity extends BaseActivity implements IOrderPaySuccessView {


    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.tv_accoumt)
    TextView tvAccount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_window_name)
    TextView tvWindowName;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_takeType)
    TextView tvTakeType;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.iv_pay_success)
    ImageView ivPaySuccess;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.rv_coupon_list)
    RecyclerView rvCouponList;
    @BindView(R.id.cl_coupon_list)
    ConstraintLayout clCouponList;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;

    private double amount;
    private String payTime;
    private String payType;
    private String shopWindowName;

    //线下即点是否免单
    private String isCanFreeCharge;
    /**
     * When this is "N", isCanFreeCharge is "Y" and a shop id is present, the paid amount is
     * hidden.
     */
    private String isCanShowMoneyForFreeCharge;
    /**
     * Every display field below is copied from this entity in getBundleExtras.
     */
    OrderPaySuccessEntity freeSheetOrder;
    private String takeMealType;
    private OrderPaySuccessPresenterImpl presenter;
    /**
     * An empty or missing shop id turns off both free-charge rules in initViewsAndEvents.
     */
    private String shopId;
    private CouponUnclaimedAdapter couponUnclaimedAdapter;


    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false on back release without calling super keeps Activity's default back
        // handling from running, so this screen cannot be closed with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(this);
        // Both flags come from shared preferences and are logged each time the extras are handled.
        isCanFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_FREE_CHARGE);
        Elog.e("isCanFreeCharge:" + isCanFreeCharge);
        isCanShowMoneyForFreeCharge = appSharedPreferences.getString(Constants.IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE);
        Elog.e("isCanShowMoneyForFreeCharge:" + isCanShowMoneyForFreeCharge);

        // The entity is read from the extras and its pay money is copied into the double amount.
        freeSheetOrder = (OrderPaySuccessEntity) extras.getSerializable("DataBean");
        shopId = extras.getString(Constants.SHOP_ID);
        payType = freeSheetOrder.getPayType();
        payTime = freeSheetOrder.getPayTime();
        shopWindowName = freeSheetOrder.getShopWindowName();
        amount = freeSheetOrder.getPayMoney();
        takeMealType = freeSheetOrder.getTakeMealtype();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.order_pay_success;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return contentView;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("订单完成");
        ivArrowLeft.setVisibility(View.GONE);
        // The double becomes its Java string (12.5 becomes "12.5"), which is passed to
        // getFormattedMoney and then prefixed with ¥.
        tvAccount.setText("¥" + StringUtil.getFormattedMoney(String.valueOf(amount)));
        // For example, a non-empty shop id with flags "Y" and "N" hides the amount, while "Y" and
        // "Y" leaves it shown.
        if (!StringUtils.isEmpty(shopId) && isCanFreeCharge.equals("Y") && isCanShowMoneyForFreeCharge.equals("N")) {
            tvAccount.setVisibility(View.GONE);
        }
        // The image depends only on the free-charge flag and the shop id, not on the show-money
        // flag.
        if (isCanFreeCharge.equals("Y")&& !StringUtils.isEmpty(shopId)) {
            ivPaySuccess.setBackgroundResource(R.drawable.ic_book_success);
        }
        tvWindowName.setText(shopWindowName);
        tvPayTime.setText(payTime);
        tvPayType.setText(payType);
        tvTakeType.setText(takeMealType);
        presenter = new OrderPaySuccessPresenterImpl(this);
        // This starts the coupon request; the adapter built just below gets its data later, in
        // showCouponUnclaimed.
        presenter.getCouponNotGet();
        initCouponUnclaimedList();
    }

    /**
     * 初始化未领取优惠券列表
     */
    private void initCouponUnclaimedList() {
        couponUnclaimedAdapter = new CouponUnclaimedAdapter(this);
        // An item tap ignores its position and claims exactly as a tap on the list area does.
        couponUnclaimedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                claimCoupons();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvCouponList.setAdapter(couponUnclaimedAdapter);
    }

    @OnClick({R.id.iv_arrow_left, R.id.tv_confirm, R.id.tv_home, R.id.cl_coupon_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left:
            case R.id.tv_home:
                // iv_arrow_left is hidden in initViewsAndEvents, so this case is normally reached
                // through tv_home; MainActivity is fetched from the application, switched, and
                // then every activity except home is removed.
                MainActivity activity = (MainActivity) MyApplication.getInstance().getActivity(MainActivity.class);
                activity.switchToHome();
                MyApplication.removeExceptHome();
                break;
            case R.id.tv_confirm:
                MainActivity mainActivity = (MainActivity) MyApplication.getInstance().getActivity(MainActivity.class);
                // The order tab is switched with 2 before the other activities are removed.
                mainActivity.switchToOrder(2);
                MyApplication.removeExceptHome();
                break;
            case R.id.cl_coupon_list:
                claimCoupons();
                break;
        }
    }

    private void claimCoupons() {
        // A loading dialog with an empty message is shown before the claim request starts.
        showDialogLoading("");
        presenter.claimCoupons();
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
    public void showCouponUnclaimed(List<CouponUnclaimedEntity> list) {
        // The coupon area is made visible only when the presenter returns a list;
        // noCouponUnClaimed leaves it as the layout sets it.
        clCouponList.setVisibility(View.VISIBLE);
        couponUnclaimedAdapter.setDataList(list);
    }

    @Override
    public void noCouponUnClaimed() {

    }

    @Override
    public void claimSucceed() {
        // Both claim results are reported as toasts using text from the string resources.
        ToastUtils.show(getString(R.string.claim_succeed));
    }

    @Override
    public void claimFailed() {
        ToastUtils.show(getString(R.string.claim_failed));
    }
}
