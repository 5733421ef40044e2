/*
 * On creation the views are found and the presenter is created. If the user is logged in and
 * online, pay types are fetched before refreshData runs. The presenter answers through getPayCode,
 * getPayType, getOffLinePayCode and the error callbacks, and each of these ends by showing a fresh
 * code or the cached one. Each shown code starts a 3-second countdown to a pay-state check, and
 * each check reply either refreshes the code or restarts the countdown, so at most one check is
 * pending. The pay type chosen in the dialog, or the first payable one, sets the type sent by
 * refreshData.
 */
package com.galnovex.trip.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ConvertUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.PayTypeEntity;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.interactor.impl.PaymentCodeInteractorImpl;
import com.galnovex.trip.presenter.IPaymentCodePresenter;
import com.galnovex.trip.presenter.impl.PaymentCodePresenterImpl;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.util.QRCode;
import com.galnovex.trip.view.IPaymentCodeView;
import com.galnovex.trip.widgets.dialog.PayTypeSelectDialog;

import java.util.List;

/**
 * 付款码 tab. Online it asks GET_PAY_CODE for a fresh code of the chosen pay type; offline it shows
 * the first code of the list QrCodeService keeps under "paymentCodeList". While the tab is shown
 * (setCheck(true)) the shown code's pay state is polled; a used or expired code ("1" or "2", as
 * QrCodeService reads it) is replaced by a new one. MainActivity handles the screen brightness.
 */
public class PaymentCodeFragment extends BaseFragment implements IPaymentCodeView {

    /**
     * This is the AppSharedPreferences key for the offline code list: getOffLinePayCode writes it
     * and showCachedCode reads it.
     */
    private static final String PAYMENT_CODE_LIST = "paymentCodeList";
    /**
     * type sent to GET_PAY_CODE: 2 is the offline list (QrCodeService), any other value one online code
     */
    private static final int TYPE_ONLINE = 1;
    /**
     * Milliseconds between pay-state checks.
     */
    private static final long CHECK_STATE_INTERVAL = 3000L;

    private TextView tvPayType;
    private ImageView ivQrCode;
    private TextView tvCodeNo;
    private TextView tvHint;
    private View llContent;

    private IPaymentCodePresenter mPresenter;
    private AppSharedPreferences sharePre;
    private List<PayTypeEntity> payTypeList;
    private PayTypeEntity currentPayType;
    private PaymentQRCodeEntity currentCode;
    /**
     * Gates both scheduleCheck and checkPayState, so polling happens only while it is true.
     */
    private boolean isCheck;

    /**
     * The handler is bound to the main looper, so each check starts on the main thread.
     */
    private final Handler checkHandler = new Handler(Looper.getMainLooper());
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkPayState();
        }
    };

    /**
     * The pay state is asked through the interactor with its own listener, so a failed poll shows
     * nothing; the next poll simply tries again.
     */
    private final PaymentCodeInteractorImpl checkStateInteractor = new PaymentCodeInteractorImpl(null, null, new BaseLoadedListener<PaymentResultEntity>() {
        @Override
        public void onSuccess(int eventTag, PaymentResultEntity bean) {
            // A successful poll takes the same path as the view callback checkPayState(entity).
            checkPayState(bean);
        }

        @Override
        public void onFailure(String msg) {
            // A failed poll leaves the screen unchanged and just restarts the countdown.
            scheduleCheck();
        }

        @Override
        public void onException(String msg) {
            scheduleCheck();
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            scheduleCheck();
        }
    });

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_payment_code_tab;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContent;
    }

    @Override
    protected void initViewsAndEvents() {
        // getView() must be non-null here, because every lookup below goes through root.
        View root = getView();
        tvPayType = root.findViewById(R.id.tv_payment_code_pay_type);
        ivQrCode = root.findViewById(R.id.iv_payment_code_qr);
        tvCodeNo = root.findViewById(R.id.tv_payment_code_no);
        tvHint = root.findViewById(R.id.tv_payment_code_hint);
        llContent = root.findViewById(R.id.ll_payment_code_content);
        // The loading state is drawn over the content block rather than the whole fragment.
        setLoadingTargetView(llContent);

        sharePre = new AppSharedPreferences(mContext);
        mPresenter = new PaymentCodePresenterImpl(this);

        tvPayType.setOnClickListener(v -> showPayTypeDialog());
        root.findViewById(R.id.tv_payment_code_refresh).setOnClickListener(v -> refreshData());

        // When online, startup usually requests a code twice: first with pay type 0, because none
        // is chosen yet, then again from getPayType once a payable type is found.
        if (MyApplication.isLogin && NetUtils.isNetworkConnected(mContext)) {
            mPresenter.getPayType();
        }
        refreshData();
    }

    /**
     * Fetches a new code (online) or shows the cached one (offline).
     */
    public void refreshData() {
        // Nothing happens before the presenter exists or while logged out.
        if (mPresenter == null || !MyApplication.isLogin) {
            return;
        }
        NewUserEntity user = UserDbManager.getLoginUser();
        if (user == null) {
            return;
        }
        if (NetUtils.isNetworkConnected(mContext)) {
            // Without a chosen type, pay type 0 is sent, and the user's dept_id serves as the dcu
            // number.
            int payType = currentPayType == null ? 0 : currentPayType.getPay_type();
            // The chosen type's dcu_num is used when it is non-empty; otherwise the user's dept_id
            // is used, as a string.
            String dcuNum = currentPayType != null && !TextUtils.isEmpty(currentPayType.getDcu_num())
                    ? currentPayType.getDcu_num() : StringUtil.getString(user.getDept_id());
            mPresenter.getPayCode(StringUtil.getString(user.getUser_id()), user.getScope(), payType, TYPE_ONLINE, dcuNum, true);
        } else {
            showCachedCode();
        }
    }

    /**
     * MainActivity sets this to true while the pay tab is shown and to false on any other tab.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        // Any pending check is removed first, so repeated calls never stack two runnables.
        checkHandler.removeCallbacks(checkRunnable);
        if (check) {
            scheduleCheck();
        }
    }

    /**
     * Called when the tab is left: stops polling the pay state.
     */
    public void onInvisible() {
        // isCheck is left unchanged; only the pending runnable is removed.
        checkHandler.removeCallbacks(checkRunnable);
    }

    private void scheduleCheck() {
        checkHandler.removeCallbacks(checkRunnable);
        // The isAdded check stops the countdown once the fragment is detached.
        if (isCheck && isAdded()) {
            checkHandler.postDelayed(checkRunnable, CHECK_STATE_INTERVAL);
        }
    }

    private void checkPayState() {
        // Without a code number or a network the query is skipped but the countdown restarts, so
        // polling resumes once a code is shown or the network returns.
        if (!isCheck || currentCode == null || TextUtils.isEmpty(currentCode.getCodeNo())
                || !NetUtils.isNetworkConnected(mContext)) {
            scheduleCheck();
            return;
        }
        checkStateInteractor.checkPayState(currentCode.getCodeNo());
    }

    private void showCachedCode() {
        // The cached list is read again on every call, so the latest getOffLinePayCode result is
        // used.
        List<PaymentQRCodeEntity> codeList = sharePre.getList(PAYMENT_CODE_LIST, PaymentQRCodeEntity.class);
        // Only the first cached entry is shown, and only if it has a code number.
        if (ListUtil.isListNotEmpty(codeList) && !TextUtils.isEmpty(codeList.get(0).getCodeNo())) {
            showCode(codeList.get(0));
        } else {
            // Clearing currentCode makes checkPayState skip the query and only reschedule.
            currentCode = null;
            ivQrCode.setImageBitmap(null);
            tvCodeNo.setText("");
            tvHint.setText(getString(R.string.screens_payment_code_empty));
        }
    }

    private void showCode(PaymentQRCodeEntity code) {
        currentCode = code;
        // The QR bitmap is drawn 220 dp wide, converted to pixels.
        ivQrCode.setImageBitmap(QRCode.createQRCode(code.getCodeNo(), ConvertUtils.dp2px(220)));
        tvCodeNo.setText(code.getCodeNo());
        tvHint.setText(getString(R.string.screens_payment_code_hint));
        // Every shown code restarts the 3-second countdown.
        scheduleCheck();
    }

    private void showPayTypeDialog() {
        // payTypeList stays null until getPayType answers, so the dialog cannot open before that.
        if (ListUtil.isListEmpty(payTypeList)) {
            ToastUtils.show(getString(R.string.screens_payment_code_no_pay_type));
            return;
        }
        PayTypeSelectDialog dialog = new PayTypeSelectDialog(mContext, payTypeList);
        dialog.setPayTypeSelectListener(entity -> {
            dialog.getDialog().dismiss();
            setCurrentPayType(entity);
            refreshData();
        });
        dialog.getDialog().show();
    }

    private void setCurrentPayType(PayTypeEntity payType) {
        currentPayType = payType;
        // Objects are compared by reference, so exactly the chosen entry is marked checked and
        // every other one is cleared.
        for (PayTypeEntity entity : payTypeList) {
            entity.setChecked(entity == payType);
        }
        tvPayType.setText(payType.getPay_name());
    }

    @Override
    public void getPayCode(PaymentQRCodeEntity entity) {
        if (!isAdded()) {
            return;
        }
        // An empty answer falls back to the cached offline code.
        if (entity == null || TextUtils.isEmpty(entity.getCodeNo())) {
            showCachedCode();
        } else {
            showCode(entity);
        }
    }

    @Override
    public void getPayType(List<PayTypeEntity> entity) {
        // The list is stored even when the fragment isn't added, so a later dialog can still use
        // it.
        payTypeList = entity;
        if (!isAdded() || ListUtil.isListEmpty(entity)) {
            return;
        }
        // The first pay type that can pay is chosen until the user picks another.
        if (currentPayType == null) {
            for (PayTypeEntity payType : entity) {
                if (payType != null && payType.getIsPay() != null && payType.getIsPay() == 1) {
                    setCurrentPayType(payType);
                    refreshData();
                    break;
                }
            }
        }
    }

    @Override
    public void getOffLinePayCode(List<PaymentQRCodeEntity> entity) {
        // A null answer keeps the previous cache, which is then shown again.
        if (entity != null) {
            sharePre.putList(PAYMENT_CODE_LIST, entity);
        }
        if (isAdded()) {
            showCachedCode();
        }
    }

    /**
     * "1" (paid) or "2" (expired) means the shown code can no longer be used: a new one is fetched.
     */
    @Override
    public void checkPayState(PaymentResultEntity entity) {
        // A null entity or any other state restarts the countdown instead.
        if (entity != null && ("1".equals(entity.getIs_pay()) || "2".equals(entity.getIs_pay()))) {
            refreshData();
        } else {
            scheduleCheck();
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (!isAdded()) {
            return;
        }
        // The cached offline code is still shown, with the server's message underneath.
        showCachedCode();
        // Without a message, the default hint set by showCachedCode stays.
        if (error != null && !TextUtils.isEmpty(error.getMsg())) {
            tvHint.setText(error.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        // Errors and exceptions are handled the same way: the cached code is shown, with the
        // message as the hint.
        showBusinessErrorText(msg);
    }

    @Override
    public void showException(String msg) {
        showBusinessErrorText(msg);
    }

    private void showBusinessErrorText(String msg) {
        if (!isAdded()) {
            return;
        }
        showCachedCode();
        if (!TextUtils.isEmpty(msg)) {
            tvHint.setText(msg);
        }
    }

    /**
     * These visibility hooks do nothing; polling is started and stopped by setCheck and
     * onInvisible instead.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // This fragment does not register with EventBus.
        return false;
    }

    @Override
    public void onDestroyView() {
        // The pending check is removed before the view goes, so the runnable never runs against
        // destroyed views.
        checkHandler.removeCallbacks(checkRunnable);
        super.onDestroyView();
    }
}
