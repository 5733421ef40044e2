/*
 * Wires the reduce and increase controls of the dish evaluation fragment to its onClick method.
 * Neither view is stored in a fragment field. The binding keeps both views itself only so unbind
 * can remove the debounced listeners, and unbind throws if it runs a second time.
 */
package com.galnovex.trip.ui.dishes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class FRA_MenuDishEvaluate_ViewBinding implements Unbinder {
    private FRA_MenuDishEvaluate target;

    private View tvReduceView;
    private View tvIncreaseView;

    /**
     * The root view must be passed in and must contain both ids, or the lookup throws.
     */
    public FRA_MenuDishEvaluate_ViewBinding(final FRA_MenuDishEvaluate target, View source) {
        this.target = target;

        View view;
        // The description names only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClick'");
        tvReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_increase, "method 'onClick'");
        tvIncreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FRA_MenuDishEvaluate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvReduceView.setOnClickListener(null);
        tvReduceView = null;
        tvIncreaseView.setOnClickListener(null);
        tvIncreaseView = null;
    }
}
