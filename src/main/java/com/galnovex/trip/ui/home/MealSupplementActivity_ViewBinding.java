/*
 * Finds every view the meal-supplement screen uses inside a source view and assigns them to
 * MealSupplementActivity's fields. Clicks on the back arrow and on the two tab labels go to
 * target.onClick through debouncing listeners. Those three views are also kept in this binding's
 * own fields so unbind can remove their listeners. unbind nulls every target field and may run
 * only once; after it, the activity's null check on mRecyclerView makes late responses return
 * early.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.zendero.framework.library.widgets.ESwipeRefreshLayout;
import com.galnovex.trip.R;

public class MealSupplementActivity_ViewBinding implements Unbinder {
  private MealSupplementActivity target;

  private View view7f09027d;

  private View view7f0906f8;

  private View view7f0906e2;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must already
   * be set when this runs.
   */
  public MealSupplementActivity_ViewBinding(MealSupplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MealSupplementActivity_ViewBinding(final MealSupplementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or has the wrong type, so a
    // layout that lacks one of these views fails here rather than later with a null field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeRefreshLayout'", ESwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LuRecyclerView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that also take clicks are fetched untyped, cast for the field, and given a listener on
    // the same instance. The activity's onClick switch expects exactly these three ids.
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onClick'");
    target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.mMealTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_meal_money, "field 'mMealTotalMoney'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_transaction_detail, "field 'tvTransactionDetail' and method 'onClick'");
    target.tvTransactionDetail = Utils.castView(view, R.id.tv_transaction_detail, "field 'tvTransactionDetail'", TextView.class);
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subsidy_grant, "field 'tvSubsidyGrant' and method 'onClick'");
    target.tvSubsidyGrant = Utils.castView(view, R.id.tv_subsidy_grant, "field 'tvSubsidyGrant'", TextView.class);
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTransactionIndicator = Utils.findRequiredView(source, R.id.view_transaction_indicator, "field 'viewTransactionIndicator'");
    target.viewSubsidyIndicator = Utils.findRequiredView(source, R.id.view_subsidy_indicator, "field 'viewSubsidyIndicator'");
  }

  @Override
  public void unbind() {
    MealSupplementActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.llTitleBar = null;
    target.tvTitle = null;
    target.ivArrowLeft = null;
    target.vBottomLine = null;
    target.mMealTotalMoney = null;
    target.llIndicator = null;
    target.tvRecharge = null;
    target.tvTransactionDetail = null;
    target.tvSubsidyGrant = null;
    target.viewTransactionIndicator = null;
    target.viewSubsidyIndicator = null;

    // The kept references let the listeners be removed after the target fields are cleared, so
    // these views no longer hold a listener that points back at the activity.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
  }
}
