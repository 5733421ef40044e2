/*
 * Connects CardManagementActivity's annotated fields to the views in its layout and sends clicks
 * on four of those views to its onClick; unbind undoes both. Views are looked up by id under a
 * given root, and every lookup is required, so a missing or wrongly typed view throws during
 * construction rather than leaving a null field.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.SwitchView;
import com.zhy.autolayout.AutoLinearLayout;

public class CardManagementActivity_ViewBinding implements Unbinder {
  private CardManagementActivity target;

  private View rightTvView;
  private View managerNameView;
  private View timeSwitchView;
  private View moneySwitchView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public CardManagementActivity_ViewBinding(CardManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardManagementActivity_ViewBinding(final CardManagementActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and the method, so a missing tv_right fails with a readable
    // error. The view is also kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onClick'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling onClick, which keeps a
    // quick double tap on the finish button from submitting twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager_name, "field 'mManagerName' and method 'onClick'");
    target.mManagerName = Utils.castView(view, R.id.tv_manager_name, "field 'mManagerName'", TextView.class);
    managerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.mStatusSwitch = Utils.findRequiredViewAsType(source, R.id.sv_status, "field 'mStatusSwitch'", SwitchView.class);
    target.alAdmin = Utils.findRequiredViewAsType(source, R.id.al_admin, "field 'alAdmin'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sv_time_choose, "field 'mTimeSwitch' and method 'onClick'");
    target.mTimeSwitch = Utils.castView(view, R.id.sv_time_choose, "field 'mTimeSwitch'", SwitchView.class);
    timeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_money, "field 'mMoneySwitch' and method 'onClick'");
    target.mMoneySwitch = Utils.castView(view, R.id.sv_money, "field 'mMoneySwitch'", SwitchView.class);
    moneySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeChooseLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_choose, "field 'mTimeChooseLayout'", LinearLayout.class);
    target.mWorkLayout = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'mWorkLayout'", RelativeLayout.class);
    target.mWeekendLayout = Utils.findRequiredViewAsType(source, R.id.ll_weekend, "field 'mWeekendLayout'", RelativeLayout.class);
    target.mMoneyLayout = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mMoneyLayout'", LinearLayout.class);
    target.mLimitMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_limit_money, "field 'mLimitMoneyEt'", EditText.class);
    target.mWorkLimit = Utils.findRequiredViewAsType(source, R.id.rv_add_work_limit, "field 'mWorkLimit'", RecyclerView.class);
    target.mWeekendLimit = Utils.findRequiredViewAsType(source, R.id.rv_add_weekend_limit, "field 'mWeekendLimit'", RecyclerView.class);
    target.tvIndate = Utils.findRequiredViewAsType(source, R.id.tv_indate, "field 'tvIndate'", TextView.class);
  }

  @Override
  public void unbind() {
    CardManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTv = null;
    target.mManagerName = null;
    target.mStatusSwitch = null;
    target.alAdmin = null;
    target.mTimeSwitch = null;
    target.mMoneySwitch = null;
    target.mTimeChooseLayout = null;
    target.mWorkLayout = null;
    target.mWeekendLayout = null;
    target.mMoneyLayout = null;
    target.mLimitMoneyEt = null;
    target.mWorkLimit = null;
    target.mWeekendLimit = null;
    target.tvIndate = null;

    // The listeners are removed so that the retained views stop referencing the activity through
    // their click handlers.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    managerNameView.setOnClickListener(null);
    managerNameView = null;
    timeSwitchView.setOnClickListener(null);
    timeSwitchView = null;
    moneySwitchView.setOnClickListener(null);
    moneySwitchView = null;
  }
}
