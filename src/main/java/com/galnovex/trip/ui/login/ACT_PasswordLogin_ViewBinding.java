/*
 * Wires ACT_PasswordLogin's views to its fields by resource id, using ButterKnife's Utils helpers.
 * It fills twelve fields: the root layout, a title, the phone and code inputs, the buttons and
 * icons, and three check or text views. Six views send clicks to the activity's single onClick
 * through debouncing listeners; the activity tells them apart by view id. Each clickable view is
 * also kept in a private field. This lets unbind detach every listener after nulling the
 * activity's fields, and a second unbind call throws IllegalStateException.
 */
package com.galnovex.trip.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class ACT_PasswordLogin_ViewBinding implements Unbinder {
  private ACT_PasswordLogin target;

  private View view2131297142;

  private View view2131297143;

  private View view2131296851;

  private View view2131296850;

  private View view2131296929;

  private View view2131297619;

  public ACT_PasswordLogin_ViewBinding(ACT_PasswordLogin target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_PasswordLogin_ViewBinding(final ACT_PasswordLogin target, View source) {
    this.target = target;

    View view;
    // main_layout is bound as a plain View, with no type cast.
    target.main_layout = Utils.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and castView checks that the found view is the
    // expected type.
    view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'login_btn_code' and method 'onClick'");
    target.login_btn_code = Utils.castView(view, R.id.login_btn_code, "field 'login_btn_code'", RadioButton.class);
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields are only assigned to fields; no click handling is attached to them.
    target.login_et_msg_code = Utils.findRequiredViewAsType(source, R.id.login_et_msg_code, "field 'login_et_msg_code'", EditText.class);
    target.login_et_phone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'login_et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'login_btn_login' and method 'onClick'");
    target.login_btn_login = Utils.castView(view, R.id.login_btn_login, "field 'login_btn_login'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear icons, like the code and login buttons, are both stored on the activity and routed
    // to onClick.
    view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'onClick'");
    target.iv_clear_text = Utils.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code' and method 'onClick'");
    target.iv_clear_code = Utils.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement text and both checkboxes get no listener here, so their clicks and checked
    // state are not routed through onClick.
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'cbRememberPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'iv_wechat_login' and method 'onClick'");
    target.iv_wechat_login = Utils.castView(view, R.id.iv_wechat_login, "field 'iv_wechat_login'", ImageView.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_auth_code_login gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_auth_code_login, "method 'onClick'");
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_PasswordLogin target = this.target;
    // target is nulled before cleanup, so a repeated call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_layout = null;
    target.tvLoginTitle = null;
    target.login_btn_code = null;
    target.login_et_msg_code = null;
    target.login_et_phone = null;
    target.login_btn_login = null;
    target.iv_clear_text = null;
    target.iv_clear_code = null;
    target.tvUserAgreement = null;
    target.cbAgree = null;
    target.cbRememberPassword = null;
    target.iv_wechat_login = null;

    // Removing each listener drops the listener's reference to the activity, then the held view is
    // released.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
  }
}
