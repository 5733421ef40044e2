/*
 * ButterKnife binding for DIA_MoreButton: the constructor finds the required ListView in the
 * source view and stores it in the dialog's field, and unbind clears it again. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_MoreButton_ViewBinding implements Unbinder {
  private DIA_MoreButton target;

  public DIA_MoreButton_ViewBinding(DIA_MoreButton target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_more_button, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    DIA_MoreButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
