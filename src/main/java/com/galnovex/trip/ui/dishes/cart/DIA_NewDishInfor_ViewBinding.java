/*
 * Fills the image, title and price fields of the new-dish info dialog from a given root view, and
 * clears them again on unbind. No listeners are set, so unbinding only nulls the three fields; a
 * second unbind throws IllegalStateException.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_NewDishInfor_ViewBinding implements Unbinder {
    private DIA_NewDishInfor target;

    public DIA_NewDishInfor_ViewBinding(DIA_NewDishInfor target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        DIA_NewDishInfor target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.tvTitle = null;
        target.tvPrice = null;
    }
}
