/*
 * Binds the list view and content view of DIA_OrderPayTypeSelectView by id, and
 * Utils.findRequiredView fails if either is absent; unbind clears both fields.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_OrderPayTypeSelectView_ViewBinding implements Unbinder {
  private DIA_OrderPayTypeSelectView target;

  public DIA_OrderPayTypeSelectView_ViewBinding(DIA_OrderPayTypeSelectView target, View source) {
    this.target = target;

    target.lvPayType = Utils.findRequiredViewAsType(source, R.id.lv_pay_type, "field 'lvPayType'", ListView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
  }

  @Override
  public void unbind() {
    DIA_OrderPayTypeSelectView target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPayType = null;
    target.layoutContent = null;
  }
}
