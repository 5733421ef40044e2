/*
 * Binds five views of an ACT_ScanPay to its fields: the amount input, confirm text, shop image,
 * shop name and content layout. unbind nulls them once and throws on a repeat. No listeners are
 * attached here.
 */
package com.galnovex.trip.ui.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ACT_ScanPay_ViewBinding implements Unbinder {
    private ACT_ScanPay target;

    public ACT_ScanPay_ViewBinding(ACT_ScanPay target) {
        this(target, target.getWindow().getDecorView());
    }

    public ACT_ScanPay_ViewBinding(ACT_ScanPay target, View source) {
        this.target = target;

        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.ivShops = Utils.findRequiredViewAsType(source, R.id.iv_shops, "field 'ivShops'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // ll_content is checked as an AutoLinearLayout, so that id must use that class in the
        // layout or binding throws.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        ACT_ScanPay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws IllegalStateException.
        this.target = null;

        target.etAmount = null;
        target.tvConfirm = null;
        target.ivShops = null;
        target.tvShopName = null;
        target.llContent = null;
    }
}
