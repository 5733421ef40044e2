/*
 * Looks up the close icon, the coupon RecyclerView and the go-to-use icon in source by id and
 * stores them in the dialog's fields. Both icons get debouncing click listeners that forward to
 * the dialog's onClick. A missing view makes findRequiredView throw, naming the field. unbind
 * nulls those fields and detaches both listeners, and it can run only once.
 */
package com.galnovex.trip.widgets;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class LittleMarketCouponDialog_ViewBinding implements Unbinder {
    private LittleMarketCouponDialog target;

    /**
     * These views are kept so that unbind can detach their listeners after the target's fields
     * have been nulled.
     */
    private View ivCloseView;
    private View ivGoToUseView;

    public LittleMarketCouponDialog_ViewBinding(final LittleMarketCouponDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has
        // finished dispatching, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvCashCoupon = Utils.findRequiredViewAsType(source, R.id.rv_cash_coupon, "field 'rvCashCoupon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_go_to_use, "field 'ivGoToUse' and method 'onClick'");
        target.ivGoToUse = Utils.castView(view, R.id.iv_go_to_use, "field 'ivGoToUse'", ImageView.class);
        ivGoToUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LittleMarketCouponDialog target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.rvCashCoupon = null;
        target.ivGoToUse = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivGoToUseView.setOnClickListener(null);
        ivGoToUseView = null;
    }
}
