/*
 * Account hub with entries for the personal, meal-subsidy and department-card accounts. Flags from
 * the launching bundle decide which entries show a "not supported" toast instead of opening their
 * screen. The logged-in user's phone hides and blocks the personal entry when it equals
 * "13800000000". The meal balance comes straight from the bundle string, while the personal
 * balance is filled in when the presenter calls getUserAccount.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.UserAccountBean;
import com.galnovex.trip.presenter.IGetUserAccountPresenter;
import com.galnovex.trip.presenter.impl.GetUserAccountPresenterImpl;
import com.galnovex.trip.ui.home.DepartmentCardListActivity;
import com.galnovex.trip.ui.home.MealSupplementActivity;
import com.galnovex.trip.view.IUserAccountView;

public class ACT_OrderManage extends BaseActivity implements IUserAccountView {
    /**
     * Read from the bundle; Bundle.getBoolean gives false for a missing key, so an absent flag
     * leaves its entry enabled.
     */
    private boolean isCanntMealSubsidy;
    private boolean isCanntPersonAccount;
    private boolean isCanntRechargeCard;
    private boolean isCanntApplyCard;
    private String accountBalance;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.cl_person_order)
    ConstraintLayout clPersonOrder;
    @BindView(R.id.tv_meal_card_banlance)
    TextView tvMealCardBanlance;
    @BindView(R.id.tv_person_order_banlance)
    TextView tvPersonOrderBanlance;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        isCanntMealSubsidy=extras.getBoolean("isCanntMealSubsidy");
        isCanntPersonAccount=extras.getBoolean("isCanntPersonAccount");
        isCanntRechargeCard=extras.getBoolean("isCanntRechargeCard");
        isCanntApplyCard=extras.getBoolean("isCanntApplyCard");
        accountBalance=extras.getString("accountBalance");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_manage;
    }

    @OnClick({R.id.cl_person_order,R.id.cl_meal_order,R.id.cl_departmentcard})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_person_order://个人账户
            // phone is set in initViewsAndEvents; if no user is logged in it stays null, and only
            // the flag decides.
            if (isCanntPersonAccount||"13800000000".equals(phone)){
                ToastUtils.show("不支持个人账户");
            }else {
                readyGo(PersonRechargeActivity.class);
            }

                break;
            case R.id.cl_meal_order://餐补账户
            if (isCanntMealSubsidy){
                ToastUtils.show("不支持餐补账户");
            }else {
                readyGo(MealSupplementActivity.class);
            }

                break;
            case R.id.cl_departmentcard://部门卡账户

            if (isCanntRechargeCard){
                ToastUtils.show("不支持部门卡账户");
            }else {
                // The card list screen receives both flags under the same keys;
                // isCanntRechargeCard is false on this path, since true was handled by the toast
                // above.
                Bundle b=new Bundle();
                b.putBoolean("isCanntApplyCard",isCanntApplyCard);
                b.putBoolean("isCanntRechargeCard",isCanntRechargeCard);
                readyGo(DepartmentCardListActivity.class,b);
            }

                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private IGetUserAccountPresenter getUserAcountPresenter;
    private String phone;

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.manage_account));
        // The phone has to be read before the visibility line below, which compares it.
        NewUserEntity userEntity = UserDbManager.getLoginUser();
        if(userEntity!=null){
            phone=userEntity.getPhone();
        }
        clPersonOrder.setVisibility("13800000000".equals(phone)?View.GONE:View.VISIBLE);
        tvMealCardBanlance.setText(accountBalance);
        // Uses the bundle string as it is, without the money formatting applied to the personal
        // balance.
        tvMealCardBanlance.setText(String.format(getString(R.string.balance_placeholder_other),accountBalance));
        getUserAcountPresenter=new GetUserAccountPresenterImpl(this);
        // The result comes back through getUserAccount, which fills the personal balance.
        getUserAcountPresenter.getUserAccount();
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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getUserAccount(UserAccountBean billEntity) {
        // currentAmount is turned into a string, passed through StringUtil.getFormattedMoney, and
        // then placed into the same placeholder the meal balance uses.
        tvPersonOrderBanlance.setText(String.format(getString(R.string.balance_placeholder_other),StringUtil.getFormattedMoney(String.valueOf(billEntity.getCurrentAmount()))));
    }
}
