/*
 * Finds the views of an ACT_MyEvaluate screen under a root view, stores them in the activity's
 * fields, and routes clicks on the tv_right view to the activity's onClick; unbind undoes all of
 * this. The one-argument constructor uses the activity's window decor view as the root, so the
 * layout must already be set when binding runs. Every lookup is required: a missing id or a view
 * of the wrong class throws during construction, before any later field is assigned. An instance
 * can be unbound only once; a second call throws.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.CustomRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ACT_MyEvaluate_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here is what marks the bindings as cleared.
   */
  private ACT_MyEvaluate target;

  /**
   * Kept apart from target.tvRight so unbind can still reach the view to detach its listener after
   * the activity's fields have been nulled.
   */
  private View tvRightView;

  public ACT_MyEvaluate_ViewBinding(ACT_MyEvaluate target) {
    // The decor view is the root of the whole window, so ids are searched across everything the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MyEvaluate_ViewBinding(final ACT_MyEvaluate target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException whose message includes the quoted
    // description, e.g. field 'layoutLoadingView', so a layout that drops or retypes an id fails
    // here rather than later with a null pointer.
    target.layoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'layoutLoadingView'", LinearLayout.class);
    target.llSingleSorce = Utils.findRequiredViewAsType(source, R.id.ll_single_sorce, "field 'llSingleSorce'", LinearLayout.class);
    // Found first as a plain View because the same view serves both the tvRight field and the
    // click binding; the cast on the next line checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that follows another before the next frame, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", CustomRatingBar.class);
    target.safetyRatingbar = Utils.findRequiredViewAsType(source, R.id.safetyRatingbar, "field 'safetyRatingbar'", CustomRatingBar.class);
    target.tvSafetyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_safety_evaluate, "field 'tvSafetyEvaluate'", TextView.class);
    target.tvServiceEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluate, "field 'tvServiceEvaluate'", TextView.class);
    target.tvTasteEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_taste_evaluate, "field 'tvTasteEvaluate'", TextView.class);
    target.tvEnvironmentEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_environment_evaluate, "field 'tvEnvironmentEvaluate'", TextView.class);
    target.tvTotalEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_total_evaluate, "field 'tvTotalEvaluate'", TextView.class);
    target.serviceRatingbar = Utils.findRequiredViewAsType(source, R.id.serviceRatingbar, "field 'serviceRatingbar'", CustomRatingBar.class);
    target.environmentRatingbar = Utils.findRequiredViewAsType(source, R.id.environmentRatingbar, "field 'environmentRatingbar'", CustomRatingBar.class);
    target.tasteRatingbar = Utils.findRequiredViewAsType(source, R.id.tasteRatingbar, "field 'tasteRatingbar'", CustomRatingBar.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flowLayout'", FlowLayout.class);
    target.llEviroment = Utils.findRequiredViewAsType(source, R.id.ll_enviroment, "field 'llEviroment'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    target.llTaste = Utils.findRequiredViewAsType(source, R.id.ll_taste, "field 'llTaste'", LinearLayout.class);
    target.flowDislikeFoodList = Utils.findRequiredViewAsType(source, R.id.ll_dislike_food_List, "field 'flowDislikeFoodList'", LinearLayout.class);
    target.llDislike = Utils.findRequiredViewAsType(source, R.id.ll_dislike, "field 'llDislike'", LinearLayout.class);
    target.flowLikeFoodList = Utils.findRequiredViewAsType(source, R.id.ll_like_food_List, "field 'flowLikeFoodList'", LinearLayout.class);
    target.tabFlowLikeFoodList = Utils.findRequiredViewAsType(source, R.id.fl_like_food_list, "field 'tabFlowLikeFoodList'", TagFlowLayout.class);
    target.tabFlowDislikeFoodList = Utils.findRequiredViewAsType(source, R.id.fl_dislike_food_list, "field 'tabFlowDislikeFoodList'", TagFlowLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvFoodList = Utils.findRequiredViewAsType(source, R.id.tv_food_list, "field 'tvFoodList'", TextView.class);
    target.tvFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_food_evaluate, "field 'tvFoodEvaluate'", TextView.class);
    // line2 and line1 are taken as plain View without a cast, so any view class at these ids is
    // accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  public void unbind() {
    ACT_MyEvaluate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the guard above throw on any later unbind
    // call.
    this.target = null;

    // Nulling each bound field releases the activity's hold on the view hierarchy; activity code
    // that runs after unbind must expect these fields to be null.
    target.layoutLoadingView = null;
    target.llSingleSorce = null;
    target.tvRight = null;
    target.tvDistribution = null;
    target.tvWindow = null;
    target.tvTime = null;
    target.tvEvaluate = null;
    target.ratingBar = null;
    target.safetyRatingbar = null;
    target.tvSafetyEvaluate = null;
    target.tvServiceEvaluate = null;
    target.tvTasteEvaluate = null;
    target.tvEnvironmentEvaluate = null;
    target.tvTotalEvaluate = null;
    target.serviceRatingbar = null;
    target.environmentRatingbar = null;
    target.tasteRatingbar = null;
    target.flowLayout = null;
    target.llEviroment = null;
    target.llService = null;
    target.llSafe = null;
    target.llTaste = null;
    target.flowDislikeFoodList = null;
    target.llDislike = null;
    target.flowLikeFoodList = null;
    target.tabFlowLikeFoodList = null;
    target.tabFlowDislikeFoodList = null;
    target.llLike = null;
    target.tvFoodList = null;
    target.tvFoodEvaluate = null;
    target.line2 = null;
    target.line1 = null;

    // The listener captured target, so detaching it stops the view from keeping the activity
    // reachable and from calling onClick after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
