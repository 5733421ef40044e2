/*
 * Attaches PayTypeSelectDialog's three view fields to views found under source by id, failing if a
 * required view is missing or of the wrong type, and clears them in unbind.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class PayTypeSelectDialog_ViewBinding implements Unbinder {
  private PayTypeSelectDialog target;

  public PayTypeSelectDialog_ViewBinding(PayTypeSelectDialog target, View source) {
    this.target = target;

    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.llSelectMsg = Utils.findRequiredViewAsType(source, R.id.ll_select_msg, "field 'llSelectMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayTypeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.rvPayType = null;
    target.layoutContent = null;
    target.llSelectMsg = null;
  }
}
