/*
 * Cashier screen that pays for one order. The extras supply the order id, shop id, type and,
 * optionally, the amount. With no amount, the presenter first fetches the order total through
 * getOrderMoney. The payment-type list for the shop is requested only after payMoney is set. The
 * list callback preselects a usable type and builds the adapter. Confirm asks for confirmation and
 * then calls requestPayOrder. A result code of 0 triggers the pay-success request, whose callback
 * opens OrderPaySuccessActivity. Back and the arrow both show a leave dialog.
 */
package com.galnovex.trip.ui.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.zendero.framework.library.eventbus.EventCenter;
import com.zendero.framework.library.view.recyclerview.LineDrawMode;
import com.zendero.framework.library.view.recyclerview.LinearDividerItemDecoration;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.PayTypeListAdapter;
import com.galnovex.trip.entity.OrderIdBean;
import com.galnovex.trip.entity.OrderPaySuccessEntity;
import com.galnovex.trip.entity.PayOrderEntity;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.presenter.IOrderPayTypeListPresenter;
import com.galnovex.trip.presenter.IPayOrderPresenter;
import com.galnovex.trip.presenter.IPaySuccessPresenter;
import com.galnovex.trip.presenter.impl.OrderPayTypeListPresenterImpl;
import com.galnovex.trip.presenter.impl.PayOrderPresenterImpl;
import com.galnovex.trip.presenter.impl.PaySuccessPresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.IOrderPayView;
import com.galnovex.trip.view.IPayOrderView;
import com.galnovex.trip.widgets.dialog.ConfirmDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Callbacks from all three presenters land in this activity through the two view interfaces.
 */
public class CashierDeskActivity extends BaseActivity implements IOrderPayView, IPayOrderView {

    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_common_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_accoumt)
    TextView tvAccount;
    private String orderId;
    private String type;
    /**
     * Either taken from the extras or set by setPayMoneyTitle. It is later parsed with
     * Double.parseDouble, so it must be numeric text by the time payment succeeds.
     */
    private String payMoney;
    private IOrderPayTypeListPresenter orderPayTypeListPresenter;
    private ConfirmDialog cancelOrderDialog;
    private IPayOrderPresenter payOrderPresenter;
    private IPaySuccessPresenter paySuccessPresenter;

    /**
     * 当前选中的支付方式
     */
    private PayTypeEntity currentPayType;

    private String shopId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // These four keys must match what the launching screen puts in the bundle. payMoney may be
        // absent.
        orderId = extras.getString("orderId");
        shopId = extras.getString(Constants.SHOP_ID);
        type = extras.getString("type");
        payMoney = extras.getString("payMoney");
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_cashier_desk;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("收银台");
        setTranslucentStatus(true);
        // Pushes the title bar down by the status bar height, because the status bar was just made
        // translucent and would otherwise overlap the title.
        llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        orderPayTypeListPresenter = new OrderPayTypeListPresenterImpl(this, this);
        payOrderPresenter = new PayOrderPresenterImpl(this);
        // Null and empty amounts are treated alike. Both branches end in requestOrderPayTypeList
        // only after payMoney is set, because setCurrBalance formats payMoney.
        if (payMoney == null || payMoney.isEmpty()) {
            payOrderPresenter.checkSummaryOrderMoney(orderId);
        } else {
            setPayMoneyTitle(payMoney);
            orderPayTypeListPresenter.requestOrderPayTypeList(shopId);
        }
        paySuccessPresenter = new PaySuccessPresenterImpl(this, this);
        // Built once and reused by the back arrow and onBackPressed.
        cancelOrderDialog = new ConfirmDialog(CashierDeskActivity.this)
                .setTitle("确认要离开收银台？")
                .setContent("您的订单在15分钟内未支付将被取消，请尽快完成支付。")
                .setPositiveButton("确认离开", (dialog, which) -> {
                    dialog.dismiss();
                    // Posts an EventCenter with code 16 and no data to the default EventBus, then
                    // calls MyApplication.removeExceptHome.
                    EventCenter<Void> center = new EventCenter<>(16);
                    EventBus.getDefault().post(center);
                    MyApplication.removeExceptHome();
                }).setCancelButton("继续支付", (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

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
    public void requestFreeSheetOrder(String s) {

    }

    @Override
    public void requestPolymerizePayment(OrderIdBean orderIdBean) {

    }

    @Override
    public void requestOrderPaySuccess(OrderPaySuccessEntity orderPaySuccessEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataBean", orderPaySuccessEntity);
        // Double.parseDouble throws NumberFormatException on non-numeric text. For example,
        // "25.50" is passed on as 25.5.
        bundle.putDouble("payMoney", Double.parseDouble(payMoney));
        bundle.putString(Constants.SHOP_ID, shopId); // 当前门店
        readyGo(OrderPaySuccessActivity.class, bundle);
        // Finishing here means back from the success screen does not return to the cashier.
        finish();
    }

    @OnClick({R.id.iv_arrow_left, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                cancelOrderDialog.show();
                break;
            case R.id.tv_confirm:
                // The payment request is sent only from the dialog's positive button.
                ConfirmDialog.showDialog(this, getString(R.string.warm_reminder), getString(R.string.confirm_order_hint), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                    // 支付类型为2时传递卡号，其它支付方式传空
                    if (currentPayType.getPay_type() == 2) {
                        payOrderPresenter.requestPayOrder(orderId, type, currentPayType.getPay_type_id(), payMoney, currentPayType.getDcu_num());
                    } else {
                        payOrderPresenter.requestPayOrder(orderId, type, currentPayType.getPay_type_id(), payMoney, null);
                    }
                }, (dialogInterface, i) -> dialogInterface.dismiss());
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. Leaving goes through the
        // dialog's positive button.
        cancelOrderDialog.show();
    }

    // 过滤掉支付类型为3和4的支付方式
    private List<PayTypeEntity> filterPayType(List<PayTypeEntity> orderPaytypeList) {
        List<PayTypeEntity> newOrderPaytypeList = new ArrayList<>();
        for (PayTypeEntity payTypeEntity : orderPaytypeList) {
            if (payTypeEntity.getPay_type() != 3 && payTypeEntity.getPay_type() != 4) {
                newOrderPaytypeList.add(payTypeEntity);
            }
        }
        return newOrderPaytypeList;
    }

    @Override
    public void requestOrderPayTypeList(List<PayTypeEntity> payTypeList) {
        // An empty list shows a toast and sets no adapter, so tv_confirm keeps its prior state.
        if (!payTypeList.isEmpty()) {
            // Picks the first non-null entry whose type is not 3 or 4 and whose getIsPay() is 1.
            // For example, from [type 3, type 6 with isPay 0, type 1 with isPay 1] the type 1
            // entry is picked. If nothing matches, currentPayType keeps its earlier value.
            for (PayTypeEntity payTypeEntity : payTypeList) {
                if (payTypeEntity != null && payTypeEntity.getPay_type() != 3 && payTypeEntity.getPay_type() != 4 && payTypeEntity.getIsPay() == 1) {
                    currentPayType = payTypeEntity;
                    currentPayType.setChecked(true);
                    break;
                }
            }
            PayTypeListAdapter mAdapter = new PayTypeListAdapter();
            // A user selection updates the button first, then becomes the type used by the confirm
            // dialog.
            mAdapter.setOnSelectListener(payTypeEntity -> {
                setCurrBalance(payTypeEntity);
                currentPayType = payTypeEntity;
            });
            if (currentPayType != null) {
                mAdapter.setCurrPayType(currentPayType);
            }
            // Called even when currentPayType is null, which disables the button and shows the
            // no-method text.
            setCurrBalance(currentPayType);

            // The adapter gets the list without types 3 and 4. The preselection above excludes the
            // same types, so the selected entry is one that is displayed.
            mAdapter.setNewInstance(filterPayType(payTypeList));

            // Each call of this callback adds another divider decoration to the RecyclerView.
            LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, 0.5f, R.color.color_DDDDDD, 15, 15, LineDrawMode.VERTICAL);
            rvPayType.addItemDecoration(itemDecoration);
            rvPayType.setAdapter(mAdapter);
        } else {
            ToastUtils.show("当前支付方式为空");
        }
    }

    /**
     * The balance is computed only to choose the label's form. The label shows the amount due, not
     * the balance. For example, type 6 with current_amount 3 gives "3.00", which is non-empty, so
     * the label reads "<pay name>支付（<formatted payMoney>）". Type 10 always shows just the name.
     */
    private void setCurrBalance(PayTypeEntity payTypeEntity) {
        if (payTypeEntity != null) {
            tvConfirm.setSelected(true);
            tvConfirm.setEnabled(true);
            String balance;
            // Type 6 reads current_amount, type 10 has no balance, and other types use
            // meal_balance when it is present.
            if (payTypeEntity.getPay_type() == 6) {
                balance = new DecimalFormat("0.00").format(payTypeEntity.getCurrent_amount().doubleValue());
            } else if (payTypeEntity.getPay_type() == 10) {
                balance = "";
            } else if (payTypeEntity.getMeal_balance() != null) {
                balance = new DecimalFormat("0.00").format(payTypeEntity.getMeal_balance().doubleValue());
            } else {
                balance = "";
            }
            // Formats payMoney, not the balance, into the currency string resource.
            String format = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(payMoney));
            if (!balance.isEmpty()) {
                tvConfirm.setText(payTypeEntity.getPay_name() + "支付（" + format + "）");
            } else {
                tvConfirm.setText(payTypeEntity.getPay_name());
            }
        } else {
            // Without a type, the button is deselected, disabled and labelled as having no payment
            // method.
            tvConfirm.setSelected(false);
            tvConfirm.setEnabled(false);
            tvConfirm.setText("无可用支付方式");
        }
    }

    @Override
    public void requestPayOrder(PayOrderEntity payOrderEntity) {
        // A null result is ignored silently, and no toast is shown.
        if (payOrderEntity != null) {
            // 支付成功
            if (payOrderEntity.getCode() == 0) {
                // Success is reported to the server by order id. Its callback,
                // requestOrderPaySuccess, leaves this screen.
                paySuccessPresenter.requestPaySuccess(orderId);
            } else {
                // Shows the server message when present, otherwise the fixed failure text.
                ToastUtils.show(payOrderEntity.getMessage() != null ? payOrderEntity.getMessage() : "支付失败！");
            }
        }
    }

    @Override
    public void getOrderMoney(String orderMoney) {
        setPayMoneyTitle(orderMoney);
        orderPayTypeListPresenter.requestOrderPayTypeList(shopId);
    }

    private void setPayMoneyTitle(String orderMoney) {
        // Besides setting the title, this stores the amount, which later requestPayOrder,
        // setCurrBalance and requestOrderPaySuccess all use.
        payMoney = orderMoney;
        String account = String.format(getString(R.string.money_with_currency_symbol), NumberUtils.numberFormatStandard(payMoney));
        tvAccount.setText(account);
    }
}
