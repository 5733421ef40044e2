/*
 * Binds a DIA_ChooseMember to its layout: the members RecyclerView, dialog title and hint text go
 * into the dialog's fields, and the save and cancel views both report clicks to the dialog's
 * single onClick. unbind clears the fields, detaches both listeners and refuses to run again.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_ChooseMember_ViewBinding implements Unbinder {
    private DIA_ChooseMember target;

    /**
     * These hold the clickable views only so unbind can reach them; they are not fields of the
     * dialog.
     */
    private View tvSaveView;
    private View tvCancelView;

    public DIA_ChooseMember_ViewBinding(final DIA_ChooseMember target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.mHintTxt = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        tvSaveView = view;
        // The listener is debounced: once a click from any debounced listener is handled, others
        // are ignored until the main thread runs the posted reset, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_ChooseMember target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvDialogTitle = null;
        target.mHintTxt = null;

        // Without this the view's listener would still capture target after the dialog's fields
        // are cleared.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
