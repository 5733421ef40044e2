/*
 * Wires each view field of an ACT_ApplyCard activity to its view in the layout, and later clears
 * those fields again. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given. unbind may run only once; after it,
 * every bound field of the activity is null.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_ApplyCard_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; it is set to null on the first unbind, which is
   * how a second call is detected.
   */
  private ACT_ApplyCard target;

  public ACT_ApplyCard_ViewBinding(ACT_ApplyCard target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ApplyCard_ViewBinding(ACT_ApplyCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the stated class;
    // the quoted text names the field in that error message.
    target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etCardUserNum = Utils.findRequiredViewAsType(source, R.id.et_card_user_num, "field 'etCardUserNum'", EditText.class);
    target.etMoneyLimit = Utils.findRequiredViewAsType(source, R.id.et_money_limit, "field 'etMoneyLimit'", EditText.class);
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llCardName = Utils.findRequiredViewAsType(source, R.id.ll_card_name, "field 'llCardName'", LinearLayout.class);
    target.llCardUserNum = Utils.findRequiredViewAsType(source, R.id.ll_card_user_num, "field 'llCardUserNum'", LinearLayout.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ACT_ApplyCard target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code still holding the activity sees null in these fields instead of the old
    // views.
    target.llWholeContent = null;
    target.tvCardType = null;
    target.etCardName = null;
    target.etCardUserNum = null;
    target.etMoneyLimit = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etRemark = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llCardName = null;
    target.llCardUserNum = null;
    target.llStartTime = null;
    target.llEndTime = null;
  }
}
