/*
 * Fills ten view fields of an ACT_ScanPaySuccess from its layout using typed lookups. It sets no
 * click listeners and keeps no view references of its own, so unbind only nulls the activity's
 * fields and throws on a second call.
 */
package com.galnovex.trip.ui.scan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_ScanPaySuccess_ViewBinding implements Unbinder {
    private ACT_ScanPaySuccess target;

    /**
     * Uses the window's decor view as root, so the activity's layout must already be set.
     */
    public ACT_ScanPaySuccess_ViewBinding(ACT_ScanPaySuccess target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target need not be final here because no listener captures it. A missing id or a view of
     * another type throws IllegalStateException and stops the remaining assignments.
     */
    public ACT_ScanPaySuccess_ViewBinding(ACT_ScanPaySuccess target, View source) {
        this.target = target;

        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_accoumt, "field 'tvAccount'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.llDiscountMoney = Utils.findRequiredViewAsType(source, R.id.ll_discount_money, "field 'llDiscountMoney'", LinearLayout.class);
        target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ACT_ScanPaySuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.tvPayType = null;
        target.tvConfirm = null;
        target.tvAccount = null;
        target.tvPayment = null;
        target.tvShopName = null;
        target.tvDiscountMoney = null;
        target.tvDiscount = null;
        target.tvOrderMoney = null;
        target.llDiscountMoney = null;
        target.llOrderMoney = null;
    }
}
