/*
 * Connects a DIA_DishInfor to its layout. The constructor looks up the image, price, title and
 * description views in source and stores them in the target's fields, and unbind clears them
 * again. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type, so the layout must contain all four views.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_DishInfor_ViewBinding implements Unbinder {
    private DIA_DishInfor target;

    public DIA_DishInfor_ViewBinding(DIA_DishInfor target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so this.target can be nulled first while the fields are still
        // cleared.
        DIA_DishInfor target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvDescription = null;
    }
}
