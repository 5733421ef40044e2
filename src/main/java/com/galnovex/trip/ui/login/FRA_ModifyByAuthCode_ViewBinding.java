/*
 * Wires FRA_ModifyByAuthCode to its layout. The constructor fills the phone, auth-code and
 * password fields from a given root view and routes clicks on three views to the target's single
 * onClick; unbind undoes both. Only the two-argument constructor exists, so the caller must pass
 * the fragment's inflated root view. The three stored views exist only so unbind can remove the
 * listeners it set.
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

public class FRA_ModifyByAuthCode_ViewBinding implements Unbinder {
    private FRA_ModifyByAuthCode target;

    private View ivCheckPasswordView;
    private View loginBtnCodeView;
    private View tvResetPasswordView;

    public FRA_ModifyByAuthCode_ViewBinding(final FRA_ModifyByAuthCode target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", ClearableEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
        // findRequiredView throws IllegalStateException if the id is absent, and uses this text,
        // naming the field and method, in the message. The same view is then cast, stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_check_password, "field 'ivCheckPassword' and method 'onClick'");
        target.ivCheckPassword = Utils.castView(view, R.id.iv_check_password, "field 'ivCheckPassword'", ImageView.class);
        ivCheckPasswordView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables
        // clicking, so a fast double tap reaches onClick once. The clicked view is passed on so
        // onClick can tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'login_btn_code' and method 'onClick'");
        target.login_btn_code = Utils.castView(view, R.id.login_btn_code, "field 'login_btn_code'", RadioButton.class);
        loginBtnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its click only, so the target gets no field for it and unbind has no target
        // field to null.
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
        tvResetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FRA_ModifyByAuthCode target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etAuthCode = null;
        target.etPassword = null;
        target.ivCheckPassword = null;
        target.login_btn_code = null;

        ivCheckPasswordView.setOnClickListener(null);
        ivCheckPasswordView = null;
        loginBtnCodeView.setOnClickListener(null);
        loginBtnCodeView = null;
        tvResetPasswordView.setOnClickListener(null);
        tvResetPasswordView = null;
    }
}
