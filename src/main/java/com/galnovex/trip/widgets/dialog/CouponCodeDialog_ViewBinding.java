/*
 * Fills a CouponCodeDialog's title, QR-code image, bar-code image and tvConfim fields from the
 * views in source, and unbind empties them again; the binding can be unbound only once.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class CouponCodeDialog_ViewBinding implements Unbinder {
    private CouponCodeDialog target;

    public CouponCodeDialog_ViewBinding(CouponCodeDialog target, View source) {
        this.target = target;

        // The quoted name is what the thrown error cites if the view with this id is not in source
        // or cannot be cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrcode'", ImageView.class);
        target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarcode'", ImageView.class);
        target.tvConfim = Utils.findRequiredViewAsType(source, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast.
        this.target = null;

        target.tvTitle = null;
        target.ivQrcode = null;
        target.ivBarcode = null;
        target.tvConfim = null;
    }
}
