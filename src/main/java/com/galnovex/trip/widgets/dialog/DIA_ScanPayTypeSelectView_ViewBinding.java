/*
 * Fills five view fields of a DIA_ScanPayTypeSelectView from source and clears them again in
 * unbind. No click handlers are set here. A missing id throws at construction, naming the field.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_ScanPayTypeSelectView_ViewBinding implements Unbinder {
    private DIA_ScanPayTypeSelectView target;

    public DIA_ScanPayTypeSelectView_ViewBinding(DIA_ScanPayTypeSelectView target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        // layoutContent is taken as a plain View with no type check, so any view type under
        // layout_content is accepted.
        target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    }

    @Override
    public void unbind() {
        DIA_ScanPayTypeSelectView target = this.target;
        // Throws on a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.ivDelete = null;
        target.rvPayType = null;
        target.tvPayment = null;
        target.layoutContent = null;
    }
}
