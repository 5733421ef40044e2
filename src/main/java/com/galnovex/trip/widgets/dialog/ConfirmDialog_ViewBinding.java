/*
 * Binds a ConfirmDialog to its inflated layout with ButterKnife: the constructor copies the title,
 * content, confirm, cancel and root views found in source into the dialog's fields, and unbind
 * later clears them.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
        this.target = target;

        // Required lookups throw, naming the quoted field, when the id is missing from source or
        // the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'mRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmDialog target = this.target;
        // A second unbind throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvConfirm = null;
        target.tvCancel = null;
        target.mRoot = null;
    }
}
