/*
 * Connects DealDetailActivity's view fields to views in its layout, sends clicks on three of those
 * views to the activity's onClick, and undoes all of it in unbind. The constructor finds each view
 * by id under the given root and assigns it straight into the target's fields. A missing id or a
 * wrong type fails at once through the Utils lookup helpers. The three clickable views are also
 * kept in this object, so unbind can remove their listeners after the target's fields are cleared.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.galnovex.trip.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DealDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private DealDetailActivity target;

  /**
   * Kept apart from the target's ivArrowLeft field, so the listener can still be removed after
   * unbind nulls that field.
   */
  private View viewIvArrowLeft;

  private View viewTvTransactionDetail;

  private View viewTvSubsidyGrant;

  public DealDetailActivity_ViewBinding(DealDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DealDetailActivity_ViewBinding(DealDetailActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_content, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mGrantSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_grant_content, "field 'mGrantSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_deal_detail, "field 'mRecyclerView'", LuRecyclerView.class);
    target.mGrantRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_grant_detail, "field 'mGrantRecyclerView'", LuRecyclerView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first, so one reference serves for the cast into the field, for the
    // stored copy and for the listener.
    View view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onClick'");
    target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    viewIvArrowLeft = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap on the back arrow calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.mMealTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_meal_money, "field 'mMealTotalMoney'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardType'", TextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mCardNum'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.llBgCard = Utils.findRequiredViewAsType(source, R.id.ll_bg_card, "field 'llBgCard'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Reuses the local view variable. All three clickable views forward to the same
    // target.onClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_transaction_detail, "field 'tvTransactionDetail' and method 'onClick'");
    target.tvTransactionDetail = Utils.castView(view, R.id.tv_transaction_detail, "field 'tvTransactionDetail'", TextView.class);
    viewTvTransactionDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subsidy_grant, "field 'tvSubsidyGrant' and method 'onClick'");
    target.tvSubsidyGrant = Utils.castView(view, R.id.tv_subsidy_grant, "field 'tvSubsidyGrant'", TextView.class);
    viewTvSubsidyGrant = view;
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
    DealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above and throws.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mGrantSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mGrantRecyclerView = null;
    target.llTitleBar = null;
    target.tvTitle = null;
    target.ivArrowLeft = null;
    target.vBottomLine = null;
    target.mMealTotalMoney = null;
    target.tvRecharge = null;
    target.llIndicator = null;
    target.mCardType = null;
    target.mCardNum = null;
    target.tvMoneyType = null;
    target.llBgCard = null;
    target.flContainer = null;
    target.tvTransactionDetail = null;
    target.tvSubsidyGrant = null;
    target.viewTransactionIndicator = null;
    target.viewSubsidyIndicator = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above. This drops the anonymous listeners' references to the activity.
    viewIvArrowLeft.setOnClickListener(null);
    viewIvArrowLeft = null;
    viewTvTransactionDetail.setOnClickListener(null);
    viewTvTransactionDetail = null;
    viewTvSubsidyGrant.setOnClickListener(null);
    viewTvSubsidyGrant = null;
  }
}
