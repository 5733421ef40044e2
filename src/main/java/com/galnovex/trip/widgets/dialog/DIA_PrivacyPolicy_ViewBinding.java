/*
 * Binds the confirm text view and the WebView of DIA_PrivacyPolicy by id with type checks, and
 * unbind sets both fields back to null.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_PrivacyPolicy_ViewBinding implements Unbinder {
  private DIA_PrivacyPolicy target;

  public DIA_PrivacyPolicy_ViewBinding(DIA_PrivacyPolicy target, View source) {
    this.target = target;

    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_data, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DIA_PrivacyPolicy target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTv = null;
    target.mWebView = null;
  }
}
