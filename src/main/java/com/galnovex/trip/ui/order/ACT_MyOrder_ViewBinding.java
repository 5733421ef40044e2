/*
 * Fills ACT_MyOrder's back arrow, title, bar and content container fields from a layout and clears
 * them in unbind. No listeners are attached, so clicks on these views are left to the activity.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_MyOrder_ViewBinding implements Unbinder {
    private ACT_MyOrder target;

    public ACT_MyOrder_ViewBinding(ACT_MyOrder target) {
        // The decor view is searched, so this constructor works only once the activity's content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_MyOrder_ViewBinding(ACT_MyOrder target, View source) {
        this.target = target;

        target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // rlBar is a plain View, so it is taken without a type cast.
        target.rlBar = Utils.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ACT_MyOrder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivArrowLeft = null;
        target.tvTitle = null;
        target.rlBar = null;
        target.flContainer = null;
    }
}
