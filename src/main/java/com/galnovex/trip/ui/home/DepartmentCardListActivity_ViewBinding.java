/*
 * Assigns DepartmentCardListActivity's list, refresh layout and menu icon fields from views found
 * by id, and nulls them again in unbind. No listeners are attached here; the activity adds its own
 * in initViewsAndEvents.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class DepartmentCardListActivity_ViewBinding implements Unbinder {
  private DepartmentCardListActivity target;

  public DepartmentCardListActivity_ViewBinding(DepartmentCardListActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentCardListActivity_ViewBinding(DepartmentCardListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentCardListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivRight = null;
  }
}
