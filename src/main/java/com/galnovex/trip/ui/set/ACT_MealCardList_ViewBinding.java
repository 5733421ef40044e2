/*
 * Connects ACT_MealCardList's recycler view, swipe layout and right-hand image to the views with
 * those ids. The one-argument constructor searches the activity's decor view, and each lookup
 * requires a view of the stated type. unbind clears the three fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class ACT_MealCardList_ViewBinding implements Unbinder {
  private ACT_MealCardList target;

  public ACT_MealCardList_ViewBinding(ACT_MealCardList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MealCardList_ViewBinding(ACT_MealCardList target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ACT_MealCardList target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivRight = null;
  }
}
