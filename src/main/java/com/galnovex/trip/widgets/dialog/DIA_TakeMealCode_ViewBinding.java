/*
 * Fills five view fields of a DIA_TakeMealCode from source: the title, the code text, the code
 * image, the remark and the confirm text. unbind nulls them again. No click listeners are
 * attached, including on tvConfim.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_TakeMealCode_ViewBinding implements Unbinder {
    private DIA_TakeMealCode target;

    public DIA_TakeMealCode_ViewBinding(DIA_TakeMealCode target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrcode'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // The id and the field keep the spelling tv_confim and tvConfim, so the layout and the
        // dialog must use the same spelling.
        target.tvConfim = Utils.findRequiredViewAsType(source, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_TakeMealCode target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvQrCode = null;
        target.ivQrcode = null;
        target.tvRemark = null;
        target.tvConfim = null;
    }
}
