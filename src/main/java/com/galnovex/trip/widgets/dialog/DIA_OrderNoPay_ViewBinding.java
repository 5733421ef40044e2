/*
 * Routes clicks on the confirm button of a DIA_OrderNoPay layout to the target's onClick, passing
 * the clicked view. No view is stored in the target. unbind detaches the listener and throws if it
 * is called twice.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_OrderNoPay_ViewBinding implements Unbinder {
    private DIA_OrderNoPay target;

    private View btnConfirmView;

    public DIA_OrderNoPay_ViewBinding(final DIA_OrderNoPay target, View source) {
        this.target = target;

        View view;
        // Construction throws if the layout lacks btn_confirm.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_OrderNoPay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
