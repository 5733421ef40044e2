/*
 * Binds a DIA_TimeLimit to its layout. The hour and minute wheels, both WheelViewAddress, are
 * stored on the target, and the cancel and confirm views forward clicks to the target's onClick
 * with the tapped view. unbind clears both wheels, then detaches the listeners, and throws if the
 * binding was already cleared.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.WheelViewAddress;

public class DIA_TimeLimit_ViewBinding implements Unbinder {
    private DIA_TimeLimit target;

    private View tvCancelView;
    private View tvConfirmView;

    public DIA_TimeLimit_ViewBinding(final DIA_TimeLimit target, View source) {
        this.target = target;

        View view;
        // The two wheels are separate views with separate ids; a layout missing either one throws
        // here, before any listener is set.
        target.mHourWv = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'mHourWv'", WheelViewAddress.class);
        target.mMinuteWv = Utils.findRequiredViewAsType(source, R.id.wv_minute, "field 'mMinuteWv'", WheelViewAddress.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_TimeLimit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHourWv = null;
        target.mMinuteWv = null;

        // The views may outlive the target, so the listeners holding it are removed before the
        // references are dropped.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
