/*
 * Looks up each bound view of BookingOrderDishesFragment by id under a given root view and casts
 * it to its declared type. Seven clickable views are wired through debouncing listeners to the
 * fragment's single onClick. Each of these views is also kept in a private field so unbind can
 * remove its listener. The constructor needs the fragment's layout to be inflated already. unbind
 * nulls every bound field, detaches the seven listeners and may run only once.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.ui.dishes.BookingDateView;

public class BookingOrderDishesFragment_ViewBinding implements Unbinder {
  private BookingOrderDishesFragment target;

  /**
   * Kept only so unbind can detach the listener; the six view fields below serve the same purpose.
   */
  private View view7f0902f0;

  private View view7f090248;

  private View view7f0906e1;

  private View view7f0906c0;

  private View view7f090595;

  private View view7f09027b;

  private View view7f090628;

  /**
   * source must be the fragment's inflated root; the Utils lookups throw, naming the field, when
   * an id is missing or a view has the wrong type.
   */
  public BookingOrderDishesFragment_ViewBinding(final BookingOrderDishesFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step; clickable ones below are found first so that
    // the same view can get a listener.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.bookingDateView = Utils.findRequiredViewAsType(source, R.id.booking_date_view, "field 'bookingDateView'", BookingDateView.class);
    target.llBizBooking = Utils.findRequiredViewAsType(source, R.id.layout_business_booking, "field 'llBizBooking'", LinearLayout.class);
    target.listViewLeft = Utils.findRequiredViewAsType(source, R.id.listView_Left, "field 'listViewLeft'", ListView.class);
    // The right-hand list is bound as PinnedHeaderListView, a type from this package.
    target.listViewRight = Utils.findRequiredViewAsType(source, R.id.listView_right, "field 'listViewRight'", PinnedHeaderListView.class);
    target.shoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_prise, "field 'shoppingPrice'", TextView.class);
    target.tvNoMenu = Utils.findRequiredViewAsType(source, R.id.tv_no_menu, "field 'tvNoMenu'", TextView.class);
    target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'shoppingNum'", TextView.class);
    target.layoutFrameMenu = Utils.findRequiredViewAsType(source, R.id.layout_frame_menu, "field 'layoutFrameMenu'", ConstraintLayout.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", FrameLayout.class);
    target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layoutEvaluate'", FrameLayout.class);
    target.llShoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    // layoutBg is declared as a plain View, so no cast is needed before its listener is attached.
    view = Utils.findRequiredView(source, R.id.layout_view_bg, "field 'layoutBg' and method 'onClick'");
    target.layoutBg = view;
    view7f0902f0 = view;
    // Every listener forwards to the same onClick, so the fragment must tell the sources apart by
    // view id; debouncing keeps a rapid double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_shopping_cart, "field 'shopping_cart' and method 'onClick'");
    target.shopping_cart = Utils.castView(view, R.id.im_shopping_cart, "field 'shopping_cart'", ImageView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'settlement' and method 'onClick'");
    target.settlement = Utils.castView(view, R.id.tv_submit, "field 'settlement'", TextView.class);
    view7f0906e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parentLayout uses the same layout_content id that MenuDishActivity binds, but here the
    // search stays inside the fragment's view.
    target.parentLayout = Utils.findRequiredView(source, R.id.layout_content, "field 'parentLayout'");
    view = Utils.findRequiredView(source, R.id.tv_serve_people, "field 'tvEntertainPeople' and method 'onClick'");
    target.tvEntertainPeople = Utils.castView(view, R.id.tv_serve_people, "field 'tvEntertainPeople'", AppCompatTextView.class);
    view7f0906c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accompany_people, "field 'tvAccompanyPeople' and method 'onClick'");
    target.tvAccompanyPeople = Utils.castView(view, R.id.tv_accompany_people, "field 'tvAccompanyPeople'", AppCompatTextView.class);
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_annotation, "field 'ivAnnotation' and method 'onClick'");
    target.ivAnnotation = Utils.castView(view, R.id.iv_annotation, "field 'ivAnnotation'", AppCompatImageView.class);
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBookingMealType gets no listener, so it has no tracking field and nothing to detach.
    target.llBookingMealType = Utils.findRequiredViewAsType(source, R.id.ll_booking_meal_type, "field 'llBookingMealType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookingOrderDishesFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its old views, so the destroyed view
    // tree can be freed.
    target.tvHint = null;
    target.llHint = null;
    target.bookingDateView = null;
    target.llBizBooking = null;
    target.listViewLeft = null;
    target.listViewRight = null;
    target.shoppingPrice = null;
    target.tvNoMenu = null;
    target.shoppingNum = null;
    target.layoutFrameMenu = null;
    target.layoutMenu = null;
    target.layoutEvaluate = null;
    target.llShoppingCart = null;
    target.layoutBg = null;
    target.shopping_cart = null;
    target.settlement = null;
    target.parentLayout = null;
    target.tvEntertainPeople = null;
    target.tvAccompanyPeople = null;
    target.ivAnnotation = null;
    target.llBookingMealType = null;
    target.tvEvaluate = null;

    // Listeners are removed through the saved views, because the fragment's own fields are already
    // null at this point.
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f0906c0.setOnClickListener(null);
    view7f0906c0 = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
  }
}
