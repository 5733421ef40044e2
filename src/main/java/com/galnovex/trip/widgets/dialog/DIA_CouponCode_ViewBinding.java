/*
 * Copies a DIA_CouponCode's QR-code image, bar-code image, title and tvConfim views out of source
 * into its fields; unbind nulls them so the dialog stops holding its views.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_CouponCode_ViewBinding implements Unbinder {
    private DIA_CouponCode target;

    public DIA_CouponCode_ViewBinding(DIA_CouponCode target, View source) {
        this.target = target;

        // Any id missing from source, or a view of another type, makes this constructor throw,
        // citing the quoted field.
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrcode'", ImageView.class);
        target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarcode'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvConfim = Utils.findRequiredViewAsType(source, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_CouponCode target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, calling unbind again throws.
        this.target = null;

        target.ivQrcode = null;
        target.ivBarcode = null;
        target.tvTitle = null;
        target.tvConfim = null;
    }
}
