/*
 * Wires ACT_ModifyByAuthCode's views to its fields by resource id, using ButterKnife's Utils
 * helpers. The phone field, password eye icon, back arrow, auth-code field, password field and
 * code button are assigned to fields. The eye icon, the code button and the reset button all route
 * clicks to the activity's onClick through debouncing listeners. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.galnovex.trip.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.ClearableEditText;

public class ACT_ModifyByAuthCode_ViewBinding implements Unbinder {
  private ACT_ModifyByAuthCode target;

  private View view2131296849;
  private View view2131297142;
  private View view2131297838;

  public ACT_ModifyByAuthCode_ViewBinding(ACT_ModifyByAuthCode target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ModifyByAuthCode_ViewBinding(final ACT_ModifyByAuthCode target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, so each view listed here must
    // exist.
    view = Utils.findRequiredView(source, R.id.iv_check_password, "field 'ivCheckPassword' and method 'onClick'");
    target.ivCheckPassword = Utils.castView(view, R.id.iv_check_password, "field 'ivCheckPassword'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    view2131296849 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", ClearableEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'login_btn_code' and method 'onClick'");
    target.login_btn_code = Utils.castView(view, R.id.login_btn_code, "field 'login_btn_code'", RadioButton.class);
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset button is not stored in a field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
    view2131297838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_ModifyByAuthCode target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivCheckPassword = null;
    target.ivArrowLeft = null;
    target.etAuthCode = null;
    target.etPassword = null;
    target.login_btn_code = null;

    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297838.setOnClickListener(null);
    view2131297838 = null;
  }
}
