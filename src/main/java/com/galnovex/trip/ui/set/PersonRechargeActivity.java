/*
 * Lets the user recharge a personal account. The typed amount drives either a service fee line or
 * a gift lookup, and confirm asks the presenter to create a recharge order. The order's pay data
 * then goes to Alipay on a worker thread or to WeChat through an API request.
 * RechargePresenterImpl answers through the IPersonRechargeView callbacks on this activity.
 * serviceRule, serviceFee, giftAmount and the two pending fields are shared state, updated from
 * both text changes and server replies. The reply to fetchServiceRate picks the mode through
 * setServiceRate, and a successful payment check later carries the fee or gift into the success
 * screen.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.NumberUtils;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.RechargeRuleAdapter;
import com.galnovex.trip.entity.PayStatusCheckEntity;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.RechargeGiftRuleEntity;
import com.galnovex.trip.entity.SceneRuleEntity;
import com.galnovex.trip.entity.ThirdPartyPayInfo;
import com.galnovex.trip.entity.WxPayEntity;
import com.galnovex.trip.presenter.impl.RechargePresenterImpl;
import com.galnovex.trip.view.IPersonRechargeView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人账户充值（微信 / 支付宝）. A scene rule with a service fee and the recharge gift rules are
 * never shown together: with a rule the fee is added, without one the gift rules are listed and the
 * gift for the typed amount is looked up. After the pay SDK returns (Alipay) or the user comes back
 * from WeChat, the server is asked whether the recharge was paid; only its "success" opens
 * PersonRechargeSuccessActivity.
 */
public class PersonRechargeActivity extends BaseActivity implements IPersonRechargeView {

    /**
     * Found in initViewsAndEvents; every handler below assumes that has run.
     */
    private EditText etAmount;
    private TextView tvGift;
    private RadioGroup rgPayType;
    private TextView tvConfirm;

    private RechargePresenterImpl mPresenter;
    private RechargeRuleAdapter mRuleAdapter;
    /**
     * Set only by setServiceRate. Non-null selects fee mode and null selects gift mode;
     * onAmountChanged, getGiftAmount and rechargeSucceed all branch on it.
     */
    private SceneRuleEntity serviceRule;
    /**
     * Two-decimal string from computeServiceFee. It is null when there is no rule, no valid amount
     * or no usable rate, and recharge sends "0" in its place.
     */
    private String serviceFee;
    /**
     * The server's gift for the current amount. onAmountChanged resets it on every edit, so a gift
     * for an earlier amount is not carried to the success screen.
     */
    private String giftAmount;
    /**
     * Amount of the gift lookup still awaiting its reply; only one is sent at a time.
     */
    private String giftRequestAmount;
    /**
     * Order of the recharge sent to WeChat, checked when the user comes back to this screen.
     */
    private String pendingWxOrderNo;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_person_recharge_screen;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The presenter is created and asked for the rate only after the views, adapter and listeners
     * exist, because its callbacks use all of them.
     */
    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.screens_person_recharge_title));
        etAmount = findViewById(R.id.et_person_recharge_amount);
        tvGift = findViewById(R.id.tv_person_recharge_gift);
        rgPayType = findViewById(R.id.rg_person_recharge_pay_type);
        tvConfirm = findViewById(R.id.tv_person_recharge_confirm);
        RecyclerView rvRule = findViewById(R.id.rv_person_recharge_rule);

        mRuleAdapter = new RechargeRuleAdapter();
        // Rule cards are laid out in two columns.
        rvRule.setLayoutManager(new GridLayoutManager(this, 2));
        rvRule.setAdapter(mRuleAdapter);
        // A tapped rule fills in its recharge amount.
        mRuleAdapter.setOnItemClickListener((adapter, view, position) -> {
            RechargeGiftRuleEntity rule = mRuleAdapter.getItem(position);
            if (rule.getRechargeAmount() != null) {
                // setText fires the TextWatcher, so a tap also recomputes the fee or starts a gift
                // lookup. The cursor is then moved to the end.
                etAmount.setText(NumberUtils.numberFormatStandard(rule.getRechargeAmount().doubleValue()));
                etAmount.setSelection(etAmount.getText().length());
            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including a setText from a rule tap.
                onAmountChanged();
            }
        });
        tvConfirm.setOnClickListener(v -> recharge());

        mPresenter = new RechargePresenterImpl(this);
        // A null rule makes the presenter load the gift rules instead.
        mPresenter.fetchServiceRate();
    }

    /**
     * Returns null for empty or non-numeric text such as "" or "12a". "0" and negative values come
     * back as numbers, so callers check signum themselves.
     */
    private BigDecimal getAmount() {
        try {
            return new BigDecimal(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * In fee mode the fee is recomputed and shown at once. In gift mode the gift text is blanked
     * and a lookup is sent only if none is outstanding, so fast typing sends one request at a time
     * and getGiftAmount catches up with the latest amount.
     */
    private void onAmountChanged() {
        BigDecimal amount = getAmount();
        giftAmount = null;
        if (serviceRule != null) {
            serviceFee = amount == null ? null : computeServiceFee(amount);
            tvGift.setText(serviceFee == null ? "" : String.format(getString(R.string.screens_person_recharge_service_fee), serviceFee));
        } else {
            tvGift.setText("");
            // Example: typing "1", "10", "100" quickly sends a lookup for "1" and skips the other
            // two. When the "1" reply arrives, getGiftAmount sees "100" and sends a lookup for
            // that. getGiftAmount, showError and showBusinessError free the slot.
            if (amount != null && amount.signum() > 0 && giftRequestAmount == null) {
                // toPlainString keeps the form the reply is compared against; typed "100.0" is
                // sent and compared as "100.0", not "100".
                giftRequestAmount = amount.toPlainString();
                mPresenter.getGiftByRechargeAmount(giftRequestAmount);
            }
        }
    }

    /**
     * A fixed fee (fixMoney) wins; otherwise payRate is a percentage of the amount, e.g. 100 at
     * rate "0.6" gives "0.60". Null when the rule holds neither.
     */
    private String computeServiceFee(BigDecimal amount) {
        try {
            // A fixMoney of zero or below falls through to the rate, so fixMoney "0" with payRate
            // "0.6" still gives a percentage fee.
            if (!TextUtils.isEmpty(serviceRule.getFixMoney()) && new BigDecimal(serviceRule.getFixMoney()).signum() > 0) {
                return new BigDecimal(serviceRule.getFixMoney()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
            if (!TextUtils.isEmpty(serviceRule.getPayRate())) {
                // Example: amount 12.5 at rate "0.6" gives 12.5 × 0.6 = 7.50, then 7.50 / 100 =
                // 0.075, rounded HALF_UP to "0.08".
                return amount.multiply(new BigDecimal(serviceRule.getPayRate()))
                        .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
            }
        } catch (NumberFormatException e) {
            // A malformed fixMoney or payRate is printed and treated as no fee.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any checked button other than the Alipay one, or no checked button at all, means WeChat.
     */
    private int getPayType() {
        return rgPayType.getCheckedRadioButtonId() == R.id.rb_person_recharge_alipay
                ? PayTypeEntity.PAY_TYPE_ALI : PayTypeEntity.PAY_TYPE_WECHAT;
    }

    /**
     * A missing, zero or negative amount, or no network, stops here with a toast before anything
     * is sent.
     */
    private void recharge() {
        BigDecimal amount = getAmount();
        if (amount == null || amount.signum() <= 0) {
            ToastUtils.show(getString(R.string.screens_person_recharge_amount_empty));
            return;
        }
        if (!NetUtils.isNetworkConnected(this)) {
            ToastUtils.show(getString(R.string.network_error));
            return;
        }
        // serviceFee was recomputed on the last edit of this same text, so the fee sent matches
        // the amount sent. In gift mode it stays null and "0" goes instead.
        mPresenter.recharge(amount.toPlainString(), serviceFee == null ? "0" : serviceFee, getPayType(),
                PayTypeEntity.PAY_TYPE_PERSONAL_ACCOUNT);
    }

    /**
     * The pending slot is freed first. The reply is kept only if it belongs to the amount now
     * typed and gift mode still holds.
     */
    @Override
    public void getGiftAmount(String entity) {
        String requested = giftRequestAmount;
        giftRequestAmount = null;
        BigDecimal amount = getAmount();
        // Example: a lookup was sent for "50" but "500" is now typed, so the strings differ and
        // the reply is dropped. If a rule arrived meanwhile, onAmountChanged shows the fee
        // instead.
        if (requested == null || serviceRule != null || amount == null || !amount.toPlainString().equals(requested)) {
            // The amount changed meanwhile: look up the gift for the current one.
            onAmountChanged();
            return;
        }
        giftAmount = entity;
        // An empty or "0" gift shows no text, but giftAmount still keeps it for the success
        // screen.
        if (!TextUtils.isEmpty(entity) && !"0".equals(entity)) {
            tvGift.setText(String.format(getString(R.string.screens_person_recharge_gift), entity));
        } else {
            tvGift.setText("");
        }
    }

    /**
     * Builds a filtered copy so a null list or null entries never reach the adapter; an empty
     * result leaves the grid with no rules.
     */
    @Override
    public void getGiftRule(List<RechargeGiftRuleEntity> entity) {
        List<RechargeGiftRuleEntity> rules = new ArrayList<>();
        if (entity != null) {
            for (RechargeGiftRuleEntity rule : entity) {
                // RechargeRuleAdapter needs both amounts.
                if (rule != null && rule.getRechargeAmount() != null && rule.getGiftAmount() != null) {
                    rules.add(rule);
                }
            }
        }
        mRuleAdapter.setNewInstance(rules);
    }

    /**
     * The rule may be null. Recomputing at once switches an amount already typed into the chosen
     * mode.
     */
    @Override
    public void setServiceRate(SceneRuleEntity entity) {
        serviceRule = entity;
        onAmountChanged();
    }

    /**
     * The recharge order is made: hand it to the chosen pay SDK. The loading dialog stays until the
     * server answers checkRechargeResult.
     */
    @Override
    public void getPayInfo(ThirdPartyPayInfo entity) {
        // A missing order number stops both pay paths, since each needs it for the later status
        // check.
        if (entity == null || TextUtils.isEmpty(entity.getOrderNo())) {
            dismissDialogLoading();
            ToastUtils.show(getString(R.string.screens_person_recharge_pay_info_empty));
            return;
        }
        final String orderNo = entity.getOrderNo();
        if (getPayType() == PayTypeEntity.PAY_TYPE_ALI) {
            final String aliPayData = entity.getAliPayData();
            if (TextUtils.isEmpty(aliPayData)) {
                dismissDialogLoading();
                ToastUtils.show(getString(R.string.screens_person_recharge_pay_info_empty));
                return;
            }
            // payV2 blocks until the Alipay flow ends, so it runs off the main thread. The check
            // is posted back to the main thread because its callbacks change views.
            new Thread(() -> {
                // The SDK's own result is not trusted; the server is asked afterwards.
                new PayTask(PersonRechargeActivity.this).payV2(aliPayData, true);
                runOnUiThread(() -> mPresenter.checkRechargeResult(orderNo));
            }).start();
        } else {
            WxPayEntity wxPayData = entity.getWxPayData();
            if (wxPayData == null || wxPayData.getAppid() == null) {
                dismissDialogLoading();
                ToastUtils.show(getString(R.string.screens_person_recharge_pay_info_empty));
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayData.getAppid(), false);
            if (!api.isWXAppInstalled()) {
                dismissDialogLoading();
                ToastUtils.show(getString(R.string.wechat_not_installed));
                return;
            }
            PayReq req = new PayReq();
            req.appId = wxPayData.getAppid();
            req.partnerId = wxPayData.getPartnerid();
            req.prepayId = wxPayData.getPrepayid();
            req.packageValue = wxPayData.getPackageValue();
            req.nonceStr = wxPayData.getNoncestr();
            req.timeStamp = wxPayData.getTimestamp();
            req.sign = wxPayData.getSign();
            // Recorded just before sendReq so the next onResume, after the user leaves WeChat,
            // checks this order once.
            pendingWxOrderNo = orderNo;
            api.sendReq(req);
        }
    }

    /**
     * Coming back from WeChat: ask the server about the pending recharge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the check, so later resumes do not ask about the same order again.
        if (pendingWxOrderNo != null) {
            String orderNo = pendingWxOrderNo;
            pendingWxOrderNo = null;
            mPresenter.checkRechargeResult(orderNo);
        }
    }

    /**
     * The success screen gets the fee in fee mode and the gift in gift mode, never both, matching
     * what the form showed.
     */
    @Override
    public void rechargeSucceed(PayStatusCheckEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", entity);
        if (serviceRule != null) {
            bundle.putString("serviceCharge", serviceFee == null ? "0" : serviceFee);
        } else {
            bundle.putString("giftAmount", giftAmount);
        }
        readyGoThenKill(PersonRechargeSuccessActivity.class, bundle);
    }

    @Override
    public void rechargeFailed(String code) {
        // An empty code falls back to the generic not-paid text; otherwise the code itself is
        // shown.
        ToastUtils.show(TextUtils.isEmpty(code) ? getString(R.string.screens_person_recharge_not_paid) : code);
    }

    @Override
    public void showError(String msg) {
        // Any error frees the gift slot; otherwise a failed lookup would stop every later lookup
        // from being sent.
        giftRequestAmount = null;
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        giftRequestAmount = null;
        // Business errors with no message show nothing.
        if (errorBean != null && !TextUtils.isEmpty(errorBean.getMsg())) {
            ToastUtils.show(errorBean.getMsg());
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
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }
}
