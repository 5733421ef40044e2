/*
 * Binds a DIA_PickView to its layout. The wheel picker and the title are stored as fields, while
 * confirm and cancel are both stored and routed to the target's onClick. unbind nulls the four
 * fields, removes the two click listeners, and refuses a second call. A missing id or a view of
 * another type throws at construction, naming the field in the message.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galnovex.trip.R;

public class DIA_PickView_ViewBinding implements Unbinder {
    private DIA_PickView target;

    private View tvConfirmView;
    private View tvCancelView;

    public DIA_PickView_ViewBinding(final DIA_PickView target, View source) {
        this.target = target;

        View view;
        target.wheelCenter = Utils.findRequiredViewAsType(source, R.id.main_wheel_center, "field 'wheelCenter'", WheelPicker.class);
        // One lookup serves both the field and the click handler. castView checks that the view is
        // a TextView before the listener is set, so a wrong type fails before any click can be
        // routed.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is looked up last, after both listeners are set, and it has no click handler.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_PickView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelCenter = null;
        target.tv_confirm = null;
        target.tv_cancel = null;
        target.tv_title = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
