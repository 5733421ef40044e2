/*
 * Fills the fragment's two @BindView fields with views looked up by id in the given root view,
 * failing if either view is missing or has the wrong type. unbind later sets both fields back to
 * null.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class FRA_MyOrder_ViewBinding implements Unbinder {
  private FRA_MyOrder target;

  public FRA_MyOrder_ViewBinding(FRA_MyOrder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FRA_MyOrder target = this.target;
    // Setting target to null below makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
