/*
 * Lets the user recharge a card with an amount and a remark. The card is either fixed, from a card
 * number and type passed in the bundle, or chosen from a list filtered to cards whose is_admin is
 * 1, with the first one preselected and the others offered in a dialog. Confirm validates the
 * amount, builds a CardRechargeBean and hands it to the presenter, which answers through
 * deptCardRecharge. getBundleExtras has to run before initViewsAndEvents, because the latter
 * branches on isFromCardDetail and reads dataList.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.MoneyFormatUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CardRechargeBean;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.presenter.impl.CardRechargePresenterImpl;
import com.galnovex.trip.view.ICardRechargeView;
import com.galnovex.trip.widgets.dialog.DIA_SelectCardTypeNum;

import java.util.ArrayList;
import java.util.List;

public class ACT_CardRecharge extends BaseActivity implements View.OnClickListener, ICardRechargeView {
    private static final String TAG = "ACT_ApplyCard";
    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_money_limit)
    EditText etMoneyLimit;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private List<DepartmentCardEntity> dataList;
    private CardRechargePresenterImpl cardRechargePresenter;
    private AppSharedPreferences sharedPreferences;
    private List<DepartmentCardEntity> adminDataList;
    /**
     * Result of the last dialog pick split on "-": index 0 holds the type label and index 1 the
     * card number.
     */
    private String[] split;
    /**
     * Card number sent with the recharge; it comes from the bundle, from the first admin card, or
     * from a dialog pick.
     */
    private String cardNum;
    /**
     * Type code 0, 1 or 2, mapped to labels both in initViewsAndEvents and in the dialog listener;
     * it starts at 2.
     */
    private int cardType=2;
    private String id;
    private String shop_id;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A non-null "DataList" selects list mode; otherwise the card is fixed. Bundle.getInt
        // returns 0 for a missing "DataInt", so cardType then becomes 0 rather than keeping 2.
        if (extras.getSerializable("DataList")!=null) {
            dataList = (List<DepartmentCardEntity>) extras.getSerializable("DataList");
        }else {
            cardNum=extras.getString("DataBean");
            cardType =extras.getInt("DataInt");
            isFromCardDetail=true;
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_card_recharge;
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

    /**
     * Set during construction, so it is false unless getBundleExtras took the fixed-card branch.
     */
    private boolean isFromCardDetail=false;
    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle("充值");
        sharedPreferences = new AppSharedPreferences(this);
        cardRechargePresenter = new CardRechargePresenterImpl(this, this);
        tvCardType.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        if (isFromCardDetail){
            if (cardType==2){
                tvCardType.setText("临时卡"+cardNum);
            }else if (cardType==0){
                tvCardType.setText("加班卡"+cardNum);
            } else if (cardType ==1){
                tvCardType.setText("活动卡"+cardNum);
            }
            // setOnClickListener above makes the view clickable, so setClickable(false) has to
            // come after it to stop the picker from opening for a fixed card.
            tvCardType.setCompoundDrawables(null,null,null,null);
            tvCardType.setClickable(false);
        }else {
            // Only cards with is_admin 1 are kept. If none remain, cardNum stays null and the
            // label keeps its layout text.
            adminDataList = getAdminDataList(dataList);
            if (adminDataList!=null&&adminDataList.size()!=0){
                DepartmentCardEntity departmentCardEntity = adminDataList.get(0);
                if (departmentCardEntity.getCard_type()==0){
                    tvCardType.setText("加班卡-"+departmentCardEntity.getCard_num());
                }else if (departmentCardEntity.getCard_type()==1){
                    tvCardType.setText("活动卡-"+departmentCardEntity.getCard_num());
                }else if (departmentCardEntity.getCard_type()==2){
                    tvCardType.setText("临时卡-"+departmentCardEntity.getCard_num());
                }
                cardNum=departmentCardEntity.getCard_num();
            }
        }

        MoneyFormatUtil.setTextFilter(etMoneyLimit);
    }

    /**
     * 展示加载失败
     */
    @Override
    public void showException(String msg) {
        showEmpty(R.drawable.bg_my_order_empty, msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        showException(error.getMsg());
    }

    /**
     * 请求数据
     */
    private void requestData() {
        if (NetUtils.isNetworkConnected(this)) {
            // Checks run in order: empty, then above 10000, then at most 0. For example "10000"
            // passes all three, "10000.5" fails the second, and "0" fails the third.
            if (TextUtils.isEmpty(etMoneyLimit.getText())){
                ToastUtils.show("申请额度不能为空！");
                return;
            }

                if (Double.parseDouble(etMoneyLimit.getText().toString())>10000){
                    ToastUtils.show("申请额度不能大于10000！");
                    return;
                }

            if (Double.parseDouble(etMoneyLimit.getText().toString())<=0){
                ToastUtils.show("申请额度小于等于0！");
                return;
            }

            // The amount is sent as the entered text, not as the parsed double.
            CardRechargeBean saveCardBean=new CardRechargeBean();
            saveCardBean.setCardNum(cardNum);
            saveCardBean.setAmount(etMoneyLimit.getText().toString());
            saveCardBean.setRemark(etRemark.getText().toString());
            cardRechargePresenter.deptCardRecharge(saveCardBean);

        } else {
            showNetworkError(true);
        }

    }

    /**
     * 提示网络错误
     */
    private void showNetworkError(boolean isShowLading) {
        // The retry listener calls requestData again, so the network check and every amount check
        // repeat on each retry.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }
    /**
     * Builds a new list in the input's order and leaves the input unchanged; an empty input gives
     * an empty result.
     */
    public  List<DepartmentCardEntity> getAdminDataList( List<DepartmentCardEntity> dataList){
        List<DepartmentCardEntity> adminDataList=new ArrayList<>();
        for (DepartmentCardEntity dataBean : dataList) {
            if (dataBean.getIs_admin()==1){
                adminDataList.add(dataBean);
            }
        }
        return adminDataList;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_card_type:
                // In fixed-card mode adminDataList is never assigned and stays null, so this toast
                // is the path taken there.
                if (adminDataList==null||adminDataList.size()==0){
                    ToastUtils.show("当前没有可充值卡！");
                    return;
                }
                DIA_SelectCardTypeNum startDialog = new DIA_SelectCardTypeNum(this,true,adminDataList);
                startDialog.setSelectedListener(new DIA_SelectCardTypeNum.SelectedListener() {
                    @Override
                    public void onSelected(String result) {
                        // Example: "活动卡-123" gives split ["活动卡","123"], the label "活动卡123",
                        // cardNum "123" and cardType 1. Any label other than "活动卡" or "临时卡" maps
                        // to 0.
                        split = result.split("-");
                        tvCardType.setText(split[0]+split[1]);
                        cardNum=split[1];
                        if (split[0].equals("活动卡")){
                            cardType=1;
                        }else if (split[0].equals("临时卡")){
                            cardType=2;
                        }else {
                            cardType=0;
                        }
                    }
                });
                startDialog.getDialog().show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                requestData();
                break;
        }
    }

    @Override
    public void deptCardRecharge(String orderInfo) {
        // Only the exact string "true" shows the toast and closes the screen; any other reply
        // leaves it open with no message.
        if ("true".equals(orderInfo)){
            ToastUtils.show("充值成功！");
            finish();
        }

    }
}
