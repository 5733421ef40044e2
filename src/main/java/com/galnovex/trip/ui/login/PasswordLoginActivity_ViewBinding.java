/*
 * Connects the password login screen's views to fields on the activity and sends clicks on six of
 * them to the activity's single onClick handler, using ButterKnife. The constructor looks up each
 * view under a root view and assigns the typed fields. For views that take clicks, it also keeps
 * the view in a field of its own so that unbind can detach the listener later. unbind must run at
 * most once, after the constructor. It clears both the activity's fields and the kept views.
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

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class PasswordLoginActivity_ViewBinding implements Unbinder {
    private PasswordLoginActivity target;
    /**
     * Each of these six fields keeps a clicked view only so that unbind can remove its listener;
     * none are read anywhere else.
     */
    private View loginBtnCodeView;
    private View loginBtnLoginView;
    private View ivClearTextView;
    private View ivClearCodeView;
    private View ivWechatLoginView;
    private View authCodeLoginView;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's whole view tree.
     */
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
        this.target = target;

        // A required lookup throws, with this description in the message, if the id is missing
        // under source, so a layout without one of these ids fails right away at bind time rather
        // than later with a null field.
        target.main_layout = Utils.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        // This view is both stored on the activity and wired to onClick, which is why the
        // description names the field and the method.
        View view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'login_btn_code' and method 'onClick'");
        // castView throws if the found view is not a RadioButton, so changing the widget type in
        // the layout without changing the field type breaks binding.
        target.login_btn_code = Utils.castView(view, R.id.login_btn_code, "field 'login_btn_code'", RadioButton.class);
        loginBtnCodeView = view;
        // The debouncing listener drops rapid repeat clicks; all six listeners call the same
        // target.onClick, which must tell views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.login_et_msg_code = Utils.findRequiredViewAsType(source, R.id.login_et_msg_code, "field 'login_et_msg_code'", EditText.class);
        target.login_et_phone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'login_et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'login_btn_login' and method 'onClick'");
        target.login_btn_login = Utils.castView(view, R.id.login_btn_login, "field 'login_btn_login'", TextView.class);
        loginBtnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'iv_clear_text' and method 'onClick'");
        target.iv_clear_text = Utils.castView(view, R.id.iv_clear_text, "field 'iv_clear_text'", ImageView.class);
        ivClearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code' and method 'onClick'");
        target.iv_clear_code = Utils.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
        ivClearCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'cbRememberPassword'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'iv_wechat_login' and method 'onClick'");
        target.iv_wechat_login = Utils.castView(view, R.id.iv_wechat_login, "field 'iv_wechat_login'", ImageView.class);
        ivWechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This view is only wired to onClick and has no activity field, so it is kept just in the
        // local field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_auth_code_login, "method 'onClick'");
        authCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PasswordLoginActivity target = this.target;
        // A second unbind call fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be freed even if the activity object lives on.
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

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener captured.
        loginBtnCodeView.setOnClickListener(null);
        loginBtnCodeView = null;
        loginBtnLoginView.setOnClickListener(null);
        loginBtnLoginView = null;
        ivClearTextView.setOnClickListener(null);
        ivClearTextView = null;
        ivClearCodeView.setOnClickListener(null);
        ivClearCodeView = null;
        ivWechatLoginView.setOnClickListener(null);
        ivWechatLoginView = null;
        authCodeLoginView.setOnClickListener(null);
        authCodeLoginView = null;
    }
}
