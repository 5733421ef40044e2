/*
 * Connects six views of the refund screen to the activity's fields using ButterKnife, and clears
 * them again on unbind. No click listeners are attached here; the activity sets its own listeners
 * in initViewsAndEvents.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_ApplyRefound_ViewBinding implements Unbinder {
    private ACT_ApplyRefound target;

    public ACT_ApplyRefound_ViewBinding(ACT_ApplyRefound target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, if the id is missing under source or the view is of
     * another type, so a layout change fails at bind time.
     */
    public ACT_ApplyRefound_ViewBinding(ACT_ApplyRefound target, View source) {
        this.target = target;

        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.tvRefoundReason = Utils.findRequiredViewAsType(source, R.id.tv_refound_reason, "field 'tvRefoundReason'", TextView.class);
        target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
        target.tvRefoundMonry = Utils.findRequiredViewAsType(source, R.id.tv_refound_money, "field 'tvRefoundMonry'", TextView.class);
        target.rvFoodList = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rvFoodList'", ListView.class);
        target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ACT_ApplyRefound target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountDown = null;
        target.tvRefoundReason = null;
        target.tvToPay = null;
        target.tvRefoundMonry = null;
        target.rvFoodList = null;
        target.llWholeContent = null;
    }
}
