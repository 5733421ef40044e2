/*
 * Binds the views of the evaluation-creation screen to fields of CreateEvaluateActivity and wires
 * its confirm view to the activity's onClick. The two-argument constructor looks up each view by
 * id under the given root and stores it on the target. unbind may be called only once; it nulls
 * those fields and detaches the click listener so the views no longer reach the activity.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.framework.library.view.SwitchButton;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.CustomRatingBar;
import com.galnovex.trip.widgets.ScrollListView;

public class CreateEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private CreateEvaluateActivity target;

  /**
   * Confirm view, kept so unbind can remove the click listener it was given.
   */
  private View view2131296771;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs; otherwise the required lookups fail.
   */
  public CreateEvaluateActivity_ViewBinding(CreateEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateEvaluateActivity_ViewBinding(final CreateEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type. The quoted
    // description only feeds the exception message raised when a view is missing or is of another
    // class.
    target.layoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'layoutLoadingView'", LinearLayout.class);
    target.llSingleFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_single_food_evaluate, "field 'llSingleFoodEvaluate'", LinearLayout.class);
    target.llFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_food_evaluate, "field 'llFoodEvaluate'", LinearLayout.class);
    target.llSingleSorce = Utils.findRequiredViewAsType(source, R.id.ll_single_sorce, "field 'llSingleSorce'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lvSingleFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_single_food_evaluate, "field 'lvSingleFoodEvaluate'", ScrollListView.class);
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
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_anonymous, "field 'mSwitchButton'", SwitchButton.class);
    target.etUserComments = Utils.findRequiredViewAsType(source, R.id.tv_user_comments, "field 'etUserComments'", EditText.class);
    target.tvCommentsNote = Utils.findRequiredViewAsType(source, R.id.tv_comments_note, "field 'tvCommentsNote'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'tvNumber'", TextView.class);
    // The confirm view is never stored on the activity and needs no type, only a listener, so a
    // plain required lookup is enough.
    view2131296771 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap on confirm reaches onClick once.
    view2131296771.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateEvaluateActivity target = this.target;
    // A second unbind throws instead of silently running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoadingView = null;
    target.llSingleFoodEvaluate = null;
    target.llFoodEvaluate = null;
    target.llSingleSorce = null;
    target.tvRight = null;
    target.lvSingleFoodEvaluate = null;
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
    target.mSwitchButton = null;
    target.etUserComments = null;
    target.tvCommentsNote = null;
    target.tvNumber = null;

    // Removing the listener drops the anonymous class, and with it the reference from the view
    // back to the activity.
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
  }
}
