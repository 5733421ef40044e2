/*
 * Binds a DIA_BillCode to its layout by copying the number text, code image and company text found
 * in source into its fields; unbind sets them back to null.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_BillCode_ViewBinding implements Unbinder {
    private DIA_BillCode target;

    public DIA_BillCode_ViewBinding(DIA_BillCode target, View source) {
        this.target = target;

        // Each view must exist in source with the given type, else binding throws citing the
        // quoted field.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.imCode = Utils.findRequiredViewAsType(source, R.id.im_code, "field 'imCode'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_BillCode target = this.target;
        // Only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.imCode = null;
        target.tvCompany = null;
    }
}
