/*
 * Looks up nine views by id in the activity's view tree and stores each in a field of an
 * ACT_WindowEvaluate. unbind sets those fields back to null and can run only once.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.PagerSlidingTabStrip;

public class ACT_WindowEvaluate_ViewBinding implements Unbinder {
    private ACT_WindowEvaluate target;

    public ACT_WindowEvaluate_ViewBinding(ACT_WindowEvaluate target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_WindowEvaluate_ViewBinding(ACT_WindowEvaluate target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given type;
        // the quoted text names the field in that message.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // The field is bound to R.id.tv_environment; the lookup goes by id, not by field name.
        target.tvEnviroment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnviroment'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvFoodTaste = Utils.findRequiredViewAsType(source, R.id.tv_food_taste, "field 'tvFoodTaste'", TextView.class);
        target.tvFoodSafety = Utils.findRequiredViewAsType(source, R.id.tv_food_safety, "field 'tvFoodSafety'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vpMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpMyOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ACT_WindowEvaluate target = this.target;
        // A second unbind throws, because the first one clears this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.tvWindow = null;
        target.tvScore = null;
        target.tvEnviroment = null;
        target.tvService = null;
        target.tvFoodTaste = null;
        target.tvFoodSafety = null;
        target.tabs = null;
        target.vpMyOrder = null;
    }
}
