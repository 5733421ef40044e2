/*
 * Finds the optional rv_home_icon RecyclerView in the source view, which is the window decor view
 * by default, and assigns it to AllHomeIconActivity.rvHomeIcon; unbind clears that field and the
 * stored target.
 */
package com.galnovex.trip.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public final class AllHomeIconActivity_ViewBinding implements Unbinder {
  private AllHomeIconActivity target;

  public AllHomeIconActivity_ViewBinding(AllHomeIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllHomeIconActivity_ViewBinding(AllHomeIconActivity target, View source) {
    this.target = target;

    target.rvHomeIcon = Utils.findOptionalViewAsType(source, R.id.rv_home_icon, "field 'rvHomeIcon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllHomeIconActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeIcon = null;
  }
}
