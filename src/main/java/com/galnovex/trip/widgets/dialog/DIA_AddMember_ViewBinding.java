/*
 * Connects a DIA_AddMember to its layout: the member input and hint text become fields, and the
 * cancel and save views both call the dialog's onClick with the clicked view, so the dialog tells
 * them apart by id. unbind reverses both steps.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_AddMember_ViewBinding implements Unbinder {
    private DIA_AddMember target;

    private View tvCancelView;
    private View tvSaveView;

    public DIA_AddMember_ViewBinding(final DIA_AddMember target, View source) {
        this.target = target;

        View view;
        target.addMembers = Utils.findRequiredViewAsType(source, R.id.et_members, "field 'addMembers'", EditText.class);
        target.mHintTxt = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        // ButterKnife's debouncing listener shares one switch among all such listeners: after a
        // click, further clicks on any of them are ignored until the main thread runs a posted
        // reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_AddMember target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addMembers = null;
        target.mHintTxt = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reference the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
