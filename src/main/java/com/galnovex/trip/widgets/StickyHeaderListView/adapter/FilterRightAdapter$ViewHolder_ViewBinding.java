/*
 * Binds the tvTitle field of a FilterRightAdapter.ViewHolder to the tv_item_filter TextView in a
 * row, and fails if that view is missing.
 */
package com.galnovex.trip.widgets.StickyHeaderListView.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class FilterRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterRightAdapter.ViewHolder target;

  public FilterRightAdapter$ViewHolder_ViewBinding(FilterRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_filter, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterRightAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the holder's reference to the row's TextView.
    target.tvTitle = null;
  }
}
