/*
 * Binds LoginActivity's login screen. Twelve fields are filled from the layout, and six of those
 * views also forward clicks to the target's onClick, each through a debouncing listener. The
 * one-argument constructor uses the activity's decor view, so it belongs after setContentView; the
 * two-argument form accepts any root holding the same ids. unbind reverses both steps and refuses
 * a second call. Keeping the listener views in their own fields lets unbind detach them after the
 * target's fields have been cleared.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * One stored view per click binding. The target's fields for the same views are nulled
     * separately, so these must stay set until unbind detaches the listeners.
     */
    private View ivClearTextView;
    private View loginBtnCodeView;
    private View ivClearCodeView;
    private View loginBtnLoginView;
    private View ivWechatLoginView;
    private View tvAccountLoginView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // mainLayout is typed as a plain View, so findRequiredView alone is enough and no cast is
        // made; it still throws if the id is missing.
        target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
        // For views with both a field and a click handler, the view is looked up once and cast for
        // the field. The untyped reference is kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'ivClearText' and method 'onClick'");
        target.ivClearText = Utils.castView(view, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
        ivClearTextView = view;
        // All six listeners call the same onClick with the clicked view, so the activity must
        // branch on the view's id. The debouncing base ignores a click that arrives before the
        // previous one has been released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loginEtMsgCode = Utils.findRequiredViewAsType(source, R.id.login_et_msg_code, "field 'loginEtMsgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'loginBtnCode' and method 'onClick'");
        target.loginBtnCode = Utils.castView(view, R.id.login_btn_code, "field 'loginBtnCode'", RadioButton.class);
        loginBtnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'ivClearCode' and method 'onClick'");
        target.ivClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'ivClearCode'", ImageView.class);
        ivClearCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onClick'");
        target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", TextView.class);
        loginBtnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is ivWeChatLogin while the stored view is ivWechatLoginView; both point at the
        // same view.
        view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWeChatLogin' and method 'onClick'");
        target.ivWeChatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWeChatLogin'", ImageView.class);
        ivWechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvUserAgreement and cbAgree get fields only, so any listener on them has to be set by
        // the activity itself.
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onClick'");
        target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
        tvAccountLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;
        target.tvLoginTitle = null;
        target.loginEtPhone = null;
        target.ivClearText = null;
        target.loginEtMsgCode = null;
        target.loginBtnCode = null;
        target.ivClearCode = null;
        target.loginBtnLogin = null;
        target.ivWeChatLogin = null;
        target.tvUserAgreement = null;
        target.cbAgree = null;
        target.tvAccountLogin = null;

        ivClearTextView.setOnClickListener(null);
        ivClearTextView = null;
        loginBtnCodeView.setOnClickListener(null);
        loginBtnCodeView = null;
        ivClearCodeView.setOnClickListener(null);
        ivClearCodeView = null;
        loginBtnLoginView.setOnClickListener(null);
        loginBtnLoginView = null;
        ivWechatLoginView.setOnClickListener(null);
        ivWechatLoginView = null;
        tvAccountLoginView.setOnClickListener(null);
        tvAccountLoginView = null;
    }
}
