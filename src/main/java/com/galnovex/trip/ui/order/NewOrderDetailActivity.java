package com.galnovex.trip.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ConvertUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.util.QRCode;

/**
 * Detail of a life order (flight, hotel, train, car) opened from the order list by its merchant
 * order number. It shows the number and, as the personal code to show at a counter, the number
 * drawn as a QR code.
 */
public class NewOrderDetailActivity extends BaseActivity {

    private static final String MERCH_ORDER_NO = "merchOrderNo";

    private String merchOrderNo;

    /**
     * 打开订单详情
     *
     * @param context      any context; a non-activity one starts the screen in a new task
     * @param merchOrderNo 商户订单号
     */
    public static void start(Context context, String merchOrderNo) {
        Intent intent = new Intent(context, NewOrderDetailActivity.class);
        intent.putExtra(MERCH_ORDER_NO, merchOrderNo);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            merchOrderNo = bundle.getString(MERCH_ORDER_NO);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_new_order_detail_screen;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getString(R.string.screens_order_detail_title));
        TextView tvOrderNo = findViewById(R.id.tv_new_order_detail_no);
        ImageView ivCode = findViewById(R.id.iv_new_order_detail_code);
        View llCode = findViewById(R.id.ll_new_order_detail_code);
        tvOrderNo.setText(String.format(getString(R.string.screens_order_detail_no), merchOrderNo == null ? "" : merchOrderNo));
        // Without an order number there is no code to show.
        if (TextUtils.isEmpty(merchOrderNo)) {
            llCode.setVisibility(View.GONE);
        } else {
            llCode.setVisibility(View.VISIBLE);
            ivCode.setImageBitmap(QRCode.createQRCode(merchOrderNo, ConvertUtils.dp2px(200)));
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

    @Override
    public void showBusinessError(ErrorBean error) {

    }
}
