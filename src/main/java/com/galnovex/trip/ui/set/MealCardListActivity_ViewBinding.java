/*
 * Binds the list, swipe layout and right header icon of MealCardListActivity by id, and releases
 * them in unbind. When only the activity is given, lookups run against its decor view, and each
 * one throws if its view is missing or of the wrong type.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class MealCardListActivity_ViewBinding implements Unbinder {
    private MealCardListActivity target;

    public MealCardListActivity_ViewBinding(MealCardListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MealCardListActivity_ViewBinding(MealCardListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        MealCardListActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.ivRight = null;
    }
}
