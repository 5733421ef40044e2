/*
 * Form for applying for a card of type 1, whose label is the one set for the "active" flag, or
 * type 2, the temporary card. Type 2 also shows rows for name, number of users and start and end
 * dates. The "showFlag" extra can fix the type and lock the type picker; otherwise tapping the
 * type opens DIA_SelectCardType. Confirm builds a SaveCardBean from the login user and the fields,
 * checks the type-2 fields, and passes the bean to SaveCardPresenterImpl.createNewCard. saveCard
 * receives the outcome, and the two date fields open pickers bounded by each other.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.MoneyFormatUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.SaveCardBean;
import com.galnovex.trip.presenter.impl.SaveCardPresenterImpl;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.ISaveCrardView;
import com.galnovex.trip.widgets.dialog.DIA_SelectCardType;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ACT_ApplyCard extends BaseActivity implements View.OnClickListener, ISaveCrardView {
    private static final String TAG = "ACT_ApplyCard";
    private static final int REQUEST_COUNT = 20;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_card_user_num)
    EditText etCardUserNum;
    @BindView(R.id.et_money_limit)
    EditText etMoneyLimit;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_card_name)
    LinearLayout llCardName;
    @BindView(R.id.ll_card_user_num)
    LinearLayout llCardUserNum;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;
    /**
     * Sent as the bean's card type; it also decides which rows are visible and whether the type-2
     * checks run. It starts at 1.
     */
    private int cardType = 1;
    /**
     * One Calendar shared by both date pickers.
     */
    private Calendar calendar;
    private SaveCardPresenterImpl saveCardPresenter;
    private int mCurrentPage = 1;
    private String shop_id;
    private String showFlag;
    /**
     * Cleared when showFlag fixes the type, so taps on the type label are ignored.
     */
    private boolean diaFlag = true;
    private String id;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The "DataBean" extra is read as a String and logged.
        id = extras.getString("DataBean");
        Log.e(TAG, "getBundleExtras: id = " + id);
        showFlag = extras.getString("showFlag");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_apply_card;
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

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("申请卡");
        saveCardPresenter = new SaveCardPresenterImpl(this, this);
        tvCardType.setOnClickListener(this);
        etStartTime.setOnClickListener(this);
        etEndTime.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        calendar = Calendar.getInstance();
        // "active" forces type 1 and hides the four type-2 rows; "temporary" forces type 2 and
        // shows them. Any other value leaves type 1, the picker enabled, and the rows as the
        // layout sets them.
        if ("active".equals(showFlag)) {
            tvCardType.setText("活动卡");
            diaFlag = false;
            cardType = 1;
            llCardName.setVisibility(View.GONE);
            llCardUserNum.setVisibility(View.GONE);
            llStartTime.setVisibility(View.GONE);
            llEndTime.setVisibility(View.GONE);
        } else if ("temporary".equals(showFlag)) {
            tvCardType.setText("临时卡");
            cardType = 2;
            llCardName.setVisibility(View.VISIBLE);
            llCardUserNum.setVisibility(View.VISIBLE);
            llStartTime.setVisibility(View.VISIBLE);
            llEndTime.setVisibility(View.VISIBLE);
            diaFlag = false;
        }
        // The money-limit field gets MoneyFormatUtil's text filter.
        MoneyFormatUtil.setTextFilter(etMoneyLimit);
    }


    @Override
    public void showException(String msg) {
        // Errors replace the form with the empty view showing the message.
        showEmpty(R.drawable.bg_my_order_empty, msg);
    }


    @Override
    public void showBusinessError(ErrorBean error) {
        showException(error.getMsg());
    }

    private void requestData(boolean showLoading) {
        if (NetUtils.isNetworkConnected(this)) {
            // The fields shared by both types are filled first from the login user and the inputs,
            // so a type-1 card also sends name, limit and remark text.
            SaveCardBean saveCardBean = new SaveCardBean();
            saveCardBean.setCardType(cardType);
            saveCardBean.setAdminId(UserDbManager.getLoginUser().getUser_id());
            saveCardBean.setAdminName(UserDbManager.getLoginUser().getUsername());
            saveCardBean.setCardName(etCardName.getText().toString());
            saveCardBean.setMealBalance(etMoneyLimit.getText().toString());
            saveCardBean.setRemark(etRemark.getText().toString());
            // Only type 2 is checked, in this order: name, both dates, user count, limit. The
            // first failure shows a toast and returns before anything is sent.
            if (cardType == 2) {
                if (TextUtils.isEmpty(etCardName.getText())) {
                    ToastUtils.show("卡名称不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etStartTime.getText()) || TextUtils.isEmpty(etEndTime.getText())) {
                    ToastUtils.show("有效期不能为空！");
                    return;
                }
                try {
                    // An empty count passes. "0" or "-2" is rejected as not above zero. "abc"
                    // throws NumberFormatException, which gives the invalid-count toast.
                    if (!StringUtils.isEmpty(etCardUserNum.getText().toString()) && (Integer.parseInt(etCardUserNum.getText().toString()) <= 0)) {
                        ToastUtils.show("使用人数应大于0");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.show("使用人数无效");
                    return;
                }
                if (!etMoneyLimit.getText().toString().trim().isEmpty()) {
                    // The limit is rejected only above 10000, so "10000" passes and "10000.5" does
                    // not; an empty limit skips the check.
                    if (Double.parseDouble(etMoneyLimit.getText().toString().trim()) > 10000) {
                        ToastUtils.show(getString(R.string.card_limit_more_than_10000));
                        return;
                    }
                }

                // Dates and user count are set on the bean only for type 2, after every check has
                // passed.
                saveCardBean.setStartDate(etStartTime.getText().toString());
                saveCardBean.setEndDate(etEndTime.getText().toString());
                saveCardBean.setUserCardNum(etCardUserNum.getText().toString());
            }

            // Both types reach the presenter here; the result comes back through saveCard.
            saveCardPresenter.createNewCard(saveCardBean);
        } else {
            showNetworkError(true);
        }
    }

    private void showNetworkError(final boolean isShowLading) {
        // The retry submits the form again through requestData(true).
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_end_time:
                // The end-date picker's lower bound is the start date as a timestamp from
                // DateUtil.shortDateToStamp, or 0 when no start date is entered.
                String minDate = "";
                try {
                    if (TextUtils.isEmpty(etStartTime.getText().toString())) {
                        minDate = "0";
                    } else {
                        minDate = DateUtil.shortDateToStamp(etStartTime.getText().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateUtil.showDatePickerDialog(ACT_ApplyCard.this, 0, Long.parseLong(minDate), 0, etEndTime, calendar);
                break;
            case R.id.et_start_time:
                // The start-date picker runs from the current time up to the end date, or uses 0
                // as the upper bound when no end date is entered.
                String maxDate = "";
                try {
                    if (TextUtils.isEmpty(etEndTime.getText().toString())) {
                        maxDate = "0";
                    } else {
                        maxDate = DateUtil.shortDateToStamp(etEndTime.getText().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateUtil.showDatePickerDialog(ACT_ApplyCard.this, 0, new Date().getTime(), Long.parseLong(maxDate), etStartTime, calendar);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_card_type:
                // Does nothing once showFlag has fixed the type.
                if (!diaFlag) {
                    return;
                }
                DIA_SelectCardType startDialog = new DIA_SelectCardType(ACT_ApplyCard.this, false);
                // The dialog opens with the current label as its default choice.
                startDialog.setDefaultData(tvCardType.getText().toString());
                startDialog.setSelectedListener(new DIA_SelectCardType.SelectedListener() {
                    @Override
                    public void onSelected(String result) {
                        tvCardType.setText(result);
                        // Only the label used for type 1 selects it and hides the type-2 rows; any
                        // other result means type 2 and shows them.
                        if (result.equals("活动卡")) {
                            cardType = 1;
                            llCardName.setVisibility(View.GONE);
                            llCardUserNum.setVisibility(View.GONE);
                            llStartTime.setVisibility(View.GONE);
                            llEndTime.setVisibility(View.GONE);
                        } else {
                            cardType = 2;
                            llCardName.setVisibility(View.VISIBLE);
                            llCardUserNum.setVisibility(View.VISIBLE);
                            llStartTime.setVisibility(View.VISIBLE);
                            llEndTime.setVisibility(View.VISIBLE);
                        }
                    }
                });
                startDialog.getDialog().show();

                break;
            case R.id.tv_confirm:
                requestData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void saveCard(String orderInfo) {
        // Only "true" shows the success toast and closes the form; any other value leaves the form
        // open with no message.
        if ("true".equals(orderInfo)) {
            ToastUtils.show("申请成功！");
            finish();
        }
    }
}
