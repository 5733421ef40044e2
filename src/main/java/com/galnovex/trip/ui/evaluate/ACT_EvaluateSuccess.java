/*
 * Activity that reads an order id and an integer flag from its launch extras and, when its detail
 * row is tapped, opens ACT_MyEvaluate with both values. Most base-class hooks are overridden to
 * switch features off: no translucent status bar, no pending-transition override, no loading
 * target view and no event bus.
 */
package com.galnovex.trip.ui.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.R;

public class ACT_EvaluateSuccess extends BaseActivity {
    private String orderId;
    private int fromFlag;

    @BindView(R.id.ll_check_evaluate_detail)
    LinearLayout llCheckEvaluateDetail;

    @Override
/**
 * 关闭沉浸式状态
 */
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }


    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderId = extras.getString("orderId");
        Elog.e("orderId",orderId);
        // -1 marks a missing DataInt extra and is forwarded unchanged on click, so the next screen
        // sees the same sentinel.
        fromFlag = extras.getInt("DataInt", -1);
    }

    @Override
    protected android.view.View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_evaluate_success;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

        setHeaderTitle(getString(R.string.evaluate_success));

        llCheckEvaluateDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The order id is sent under order_id_key rather than the orderId key it arrived
                // under, while DataInt keeps its name.
                bundle.putString("order_id_key", orderId);
                bundle.putInt("DataInt", fromFlag);
                readyGo(ACT_MyEvaluate.class, bundle);
            }
        });
    }
}
