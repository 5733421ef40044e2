/*
 * Looks up six views of an ACT_CardRecharge and stores them in its fields: a content layout, the
 * card type text, two text inputs, and the cancel and confirm texts. unbind nulls them once and
 * throws if repeated. No listeners are set, so tvCancel and tvConfirm get no click handling from
 * this binding.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_CardRecharge_ViewBinding implements Unbinder {
    private ACT_CardRecharge target;

    public ACT_CardRecharge_ViewBinding(ACT_CardRecharge target) {
        // The decor view root requires the layout to be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_CardRecharge_ViewBinding(ACT_CardRecharge target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException on a missing or wrongly typed view and leaves
        // the later fields unset.
        target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.etMoneyLimit = Utils.findRequiredViewAsType(source, R.id.et_money_limit, "field 'etMoneyLimit'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        ACT_CardRecharge target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWholeContent = null;
        target.tvCardType = null;
        target.etMoneyLimit = null;
        target.etRemark = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
