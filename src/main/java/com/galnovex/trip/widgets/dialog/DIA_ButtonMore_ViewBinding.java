/*
 * Binds DIA_ButtonMore's list view from a root view and clears it on unbind.
 * findRequiredViewAsType throws if the id is missing or the view is of another type.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_ButtonMore_ViewBinding implements Unbinder {
  private DIA_ButtonMore target;

  public DIA_ButtonMore_ViewBinding(DIA_ButtonMore target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_more_button, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    DIA_ButtonMore target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
