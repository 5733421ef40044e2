/*
 * Sends taps on the submit view of a DIA_Withdraw to the target's onClick, passing that view, and
 * removes the listener in unbind. No view is stored on the target, and unbinding twice throws.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_Withdraw_ViewBinding implements Unbinder {
    private DIA_Withdraw target;

    private View tvSubmitView;

    public DIA_Withdraw_ViewBinding(final DIA_Withdraw target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        // The listener is debounced, so a quick second tap on submit is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_Withdraw target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
