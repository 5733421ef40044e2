/*
 * Fills ACT_OrderPayFailure's two text view fields from a layout and nulls them in unbind; no
 * click wiring is done here.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_OrderPayFailure_ViewBinding implements Unbinder {
    private ACT_OrderPayFailure target;

    public ACT_OrderPayFailure_ViewBinding(ACT_OrderPayFailure target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Either lookup throws IllegalStateException if the id is missing or the view is not a
     * TextView, so a broken layout fails at bind time.
     */
    public ACT_OrderPayFailure_ViewBinding(ACT_OrderPayFailure target, View source) {
        this.target = target;

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        ACT_OrderPayFailure target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.tvPay = null;
    }
}
