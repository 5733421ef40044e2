/*
 * Fills the six view fields of an ADA_SingleFoodEvaluate.ViewHolder from one inflated list row and
 * nulls them again in unbind; the holder's textWatcher field is not touched. unbind may run only
 * once, as a second call finds target null and throws.
 */
package com.galnovex.trip.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ADA_SingleFoodEvaluate$ViewHolder_ViewBinding implements Unbinder {
  private ADA_SingleFoodEvaluate.ViewHolder target;

  @UiThread
  public ADA_SingleFoodEvaluate$ViewHolder_ViewBinding(ADA_SingleFoodEvaluate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, naming
    // the field in the message.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.etSingleFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.et_single_food_evaluate, "field 'etSingleFoodEvaluate'", EditText.class);
    target.rgFoodEvaluate = Utils.findRequiredViewAsType(source, R.id.rg_food_evaluate, "field 'rgFoodEvaluate'", RadioGroup.class);
    target.rbInit = Utils.findRequiredViewAsType(source, R.id.rb_init, "field 'rbInit'", RadioButton.class);
    target.rbLike = Utils.findRequiredViewAsType(source, R.id.rb_like, "field 'rbLike'", RadioButton.class);
    target.rbDislike = Utils.findRequiredViewAsType(source, R.id.rb_dislike, "field 'rbDislike'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADA_SingleFoodEvaluate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of running again.
    this.target = null;

    target.tvFoodName = null;
    target.etSingleFoodEvaluate = null;
    target.rgFoodEvaluate = null;
    target.rbInit = null;
    target.rbLike = null;
    target.rbDislike = null;
  }
}
