/*
 * Binds the list and pull-to-refresh views of the window-evaluation fragment by id from the
 * fragment's root view, and fails if either is missing. unbind clears both fields so the fragment
 * no longer holds destroyed views; a second call throws.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class FRA_MyWindowEvaluate_ViewBinding implements Unbinder {
  private FRA_MyWindowEvaluate target;

  public FRA_MyWindowEvaluate_ViewBinding(FRA_MyWindowEvaluate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FRA_MyWindowEvaluate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
