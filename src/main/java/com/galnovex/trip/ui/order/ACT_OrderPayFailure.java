/*
 * Shown after a failed payment, it offers two ways back to MainActivity. Both buttons look up the
 * running MainActivity through MyApplication, switch it to a tab, bring it forward with readyGo,
 * then finish the dish menu, shop detail and this screen. Confirm switches to the home tab, and
 * Pay switches to the order tab at index 0.
 */
package com.galnovex.trip.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.ui.shops.ACT_ShopsDetail;

public class ACT_OrderPayFailure extends BaseActivity {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;//确定
    @BindView(R.id.tv_pay)
    TextView tvPay;//支付

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_order_pay_failure;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        tvConfirm.setOnClickListener(v -> {
            // The cast and call need MainActivity to be present in MyApplication's list, because
            // the result of getActivity is used without a null check.
            MainActivity activity = (MainActivity) MyApplication.getInstance().getActivity(MainActivity.class);
            activity.switchToHome();
            // The tab is switched before MainActivity is brought forward.
            readyGo(MainActivity.class);
            // Both ordering screens are finished by class through MyApplication, and then this
            // screen finishes.
            MyApplication.finishActivity(MenuDishActivity.class);
            MyApplication.finishActivity(ACT_ShopsDetail.class);
            finish();
        });
        tvPay.setOnClickListener(v -> {
            // 切换到待支付订单页
            ((MainActivity) MyApplication.getInstance().getActivity(MainActivity.class)).switchToOrder(0);
            readyGo(MainActivity.class);
            MyApplication.finishActivity(MenuDishActivity.class);
            MyApplication.finishActivity(ACT_ShopsDetail.class);
            finish();
        });
    }

    @Override
    public void showBusinessError(ErrorBean ce) {

    }
}
