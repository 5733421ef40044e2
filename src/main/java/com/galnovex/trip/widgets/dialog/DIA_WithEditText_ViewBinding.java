/*
 * Binds a DIA_WithEditText to its layout. The edit box and the hint text go into target fields,
 * and the cancel and confirm views route clicks to the target's onClick with the tapped view.
 * unbind nulls the two fields, detaches both listeners, and throws IllegalStateException on a
 * second call. Every id is required at construction.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_WithEditText_ViewBinding implements Unbinder {
    private DIA_WithEditText target;

    private View tvCancelView;
    private View tvConfirmView;

    public DIA_WithEditText_ViewBinding(final DIA_WithEditText target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        // The listener captures target as final, and that reference stays in the view until unbind
        // removes the listener.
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
        DIA_WithEditText target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.tvHint = null;

        // Listeners are removed after the fields are cleared; the order of the two steps does not
        // matter because neither step reads the other.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
