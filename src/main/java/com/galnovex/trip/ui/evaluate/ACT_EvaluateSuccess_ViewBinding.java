/*
 * Butter Knife binding for ACT_EvaluateSuccess. Construction finds ll_check_evaluate_detail in the
 * given view, or by default in the window's decor view, and stores it in the activity's field.
 * unbind clears both that field and the target reference.
 */
package com.galnovex.trip.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_EvaluateSuccess_ViewBinding implements Unbinder {
  private ACT_EvaluateSuccess target;

  public ACT_EvaluateSuccess_ViewBinding(ACT_EvaluateSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EvaluateSuccess_ViewBinding(ACT_EvaluateSuccess target, View source) {
    this.target = target;

    target.llCheckEvaluateDetail = Utils.findRequiredViewAsType(source, R.id.ll_check_evaluate_detail, "field 'llCheckEvaluateDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_EvaluateSuccess target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckEvaluateDetail = null;
  }
}
