/*
 * Binds a PrivacyDialog to its layout. The hint text and the ask container are stored as fields,
 * and the refuse and confirm texts are both stored and routed to the target's onClick with the
 * tapped view. unbind nulls all four fields, then detaches the two listeners, and throws if the
 * binding was already cleared.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    private PrivacyDialog target;

    private View tvRefuseView;
    private View tvConfirmView;

    public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
        this.target = target;

        View view;
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
        // Refuse and confirm each use one lookup for both the field and the listener; castView
        // checks that the view is a TextView before the listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        tvRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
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
        PrivacyDialog target = this.target;
        // Copying target to a local lets this.target be nulled first while the fields are still
        // cleared through the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHint = null;
        target.llAsk = null;
        target.tvRefuse = null;
        target.tvConfirm = null;

        tvRefuseView.setOnClickListener(null);
        tvRefuseView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
