/*
 * Connects CanteenSearchActivity to its layout with ButterKnife. It looks up the views, fills the
 * activity's five bound fields and gives four views click listeners that forward to onClick.
 * unbind reverses this, and the view references kept here exist so their listeners can be removed
 * then.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;

public class CanteenSearchActivity_ViewBinding implements Unbinder {
  private CanteenSearchActivity target;

  private View ivSearchDeleteView;
  private View etSearchView;
  private View ivArrowLeftView;
  private View tvSearchView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public CanteenSearchActivity_ViewBinding(CanteenSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanteenSearchActivity_ViewBinding(final CanteenSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method if the id is missing
    // from the layout.
    target.contentView = Utils.findRequiredView(source, R.id.content_layout, "field 'contentView'");
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onClick'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_list_swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'");
    ivArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CanteenSearchActivity target = this.target;
    // A second call to unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.ivSearchDelete = null;
    target.etSearch = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners releases their references to the activity.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivArrowLeftView.setOnClickListener(null);
    ivArrowLeftView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
