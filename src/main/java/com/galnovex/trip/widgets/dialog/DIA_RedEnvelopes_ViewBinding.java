/*
 * Connects the dialog's annotated fields and click handler to its inflated views for Butter Knife.
 * The constructor looks each view up by id, casts it to the field's type and assigns it. Taps on
 * the grab, grab-again and close images are routed to target.onClick through debouncing listeners.
 * unbind reverses this once: it nulls every field and detaches the three listeners, and a second
 * call throws.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_RedEnvelopes_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DIA_RedEnvelopes target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View grabView;
  private View grabAgainView;

  private View closeView;

  public DIA_RedEnvelopes_ViewBinding(final DIA_RedEnvelopes target, View source) {
    this.target = target;

    target.mGrabRedEnvelopeLayout = Utils.findRequiredViewAsType(source, R.id.ll_grab_red_envelope, "field 'mGrabRedEnvelopeLayout'", LinearLayout.class);
    target.mRedEnvelopeOpenLayout = Utils.findRequiredViewAsType(source, R.id.ll_red_envelope_open, "field 'mRedEnvelopeOpenLayout'", LinearLayout.class);
    target.mRedEnvelopeTip = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_tip, "field 'mRedEnvelopeTip'", TextView.class);
    target.mRedEnvelopeCount = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_count, "field 'mRedEnvelopeCount'", TextView.class);
    target.mRedEnvelopeRefreshCount = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_refresh_count, "field 'mRedEnvelopeRefreshCount'", TextView.class);
    target.mRedEnvelopeMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_money, "field 'mRedEnvelopeMoney'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnit'", TextView.class);
    // Required lookups throw if the id is absent from the layout, with the quoted description
    // naming the field or method in the message; castView also throws if the view is not of the
    // given type.
    View view = Utils.findRequiredView(source, R.id.iv_grab, "field 'mGrab' and method 'onClick'");
    target.mGrab = Utils.castView(view, R.id.iv_grab, "field 'mGrab'", ImageView.class);
    grabView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grab_again, "field 'mGrabAgain' and method 'onClick'");
    target.mGrabAgain = Utils.castView(view, R.id.iv_grab_again, "field 'mGrabAgain'", ImageView.class);
    grabAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close image has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DIA_RedEnvelopes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrabRedEnvelopeLayout = null;
    target.mRedEnvelopeOpenLayout = null;
    target.mRedEnvelopeTip = null;
    target.mRedEnvelopeCount = null;
    target.mRedEnvelopeRefreshCount = null;
    target.mRedEnvelopeMoney = null;
    target.mUnit = null;
    target.mGrab = null;
    target.mGrabAgain = null;

    // Listeners are removed after the fields are nulled, so these views no longer call into the
    // released dialog.
    grabView.setOnClickListener(null);
    grabView = null;
    grabAgainView.setOnClickListener(null);
    grabAgainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
