/*
 * Binds MenuDishActivity's views by id and routes left-arrow clicks through a debouncing listener
 * to the activity's onClick. It keeps the arrow view so unbind can detach that listener. unbind
 * clears the fields once and throws if it is called again.
 */
package com.galnovex.trip.ui.dishes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class MenuDishActivity_ViewBinding implements Unbinder {
  private MenuDishActivity target;

  private View view7f09027d;

  public MenuDishActivity_ViewBinding(MenuDishActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MenuDishActivity_ViewBinding(final MenuDishActivity target, View source) {
    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onClick'");
    target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flOrderDishes = Utils.findRequiredViewAsType(source, R.id.fl_order_dishes, "field 'flOrderDishes'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuDishActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.ivArrowLeft = null;
    target.flOrderDishes = null;

    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
  }
}
