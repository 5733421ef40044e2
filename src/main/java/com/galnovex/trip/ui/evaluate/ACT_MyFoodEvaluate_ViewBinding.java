/*
 * Looks up five views of ACT_MyFoodEvaluate by id under a root view, by default the window decor
 * view, and stores them in its annotated fields; unbind nulls them again. Each lookup throws if
 * the id is missing or the view has another class.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class ACT_MyFoodEvaluate_ViewBinding implements Unbinder {
  private ACT_MyFoodEvaluate target;

  public ACT_MyFoodEvaluate_ViewBinding(ACT_MyFoodEvaluate target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MyFoodEvaluate_ViewBinding(ACT_MyFoodEvaluate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvDislikeNum = Utils.findRequiredViewAsType(source, R.id.tv_dislike_num, "field 'tvDislikeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ACT_MyFoodEvaluate target = this.target;
    // Clearing target before the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what the activity's null checks on mRecyclerView and mSwipeRefreshLayout
    // detect.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvCount = null;
    target.tvLikeNum = null;
    target.tvDislikeNum = null;
  }
}
