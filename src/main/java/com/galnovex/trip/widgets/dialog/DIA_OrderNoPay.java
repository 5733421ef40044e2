/*
 * Fade-animated dialog with a single confirm button; its click, routed through the ButterKnife
 * @OnClick binding, dismisses the dialog returned by getDialog and does nothing else.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.galnovex.trip.R;

/**
 * 描述: order_待支付
 */

public class DIA_OrderNoPay extends DIA_Base {
    public DIA_OrderNoPay(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_no_pay;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.style_custom_dialog_fade;
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                getDialog().dismiss();
                break;

        }
    }
}
