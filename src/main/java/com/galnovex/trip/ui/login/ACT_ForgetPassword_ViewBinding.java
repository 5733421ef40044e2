/*
 * Binds ACT_ForgetPassword's three ClearableEditText fields, an ImageView and a RadioButton by id,
 * and sends clicks on those two plus a reset view to the activity's onClick. Every lookup is
 * required, so a missing id makes construction fail. unbind nulls the five fields and detaches the
 * three listeners, and it can run only once.
 */
package com.galnovex.trip.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.ClearableEditText;

public class ACT_ForgetPassword_ViewBinding implements Unbinder {
    private ACT_ForgetPassword target;

    private View ivCheckPasswordView;
    private View loginBtnCodeView;
    private View tvResetPasswordView;

    public ACT_ForgetPassword_ViewBinding(ACT_ForgetPassword target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ACT_ForgetPassword_ViewBinding(final ACT_ForgetPassword target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", ClearableEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_check_password, "field 'ivCheckPassword' and method 'onClick'");
        target.ivCheckPassword = Utils.castView(view, R.id.iv_check_password, "field 'ivCheckPassword'", ImageView.class);
        ivCheckPasswordView = view;
        // The debouncing listener suppresses repeated clicks in quick succession, and each click
        // passes its view, so onClick tells the three sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'loginBtnCode' and method 'onClick'");
        target.loginBtnCode = Utils.castView(view, R.id.login_btn_code, "field 'loginBtnCode'", RadioButton.class);
        loginBtnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_reset_password gets a click handler but no field, so it is kept only here for unbind.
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
        ACT_ForgetPassword target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etAuthCode = null;
        target.etPassword = null;
        target.ivCheckPassword = null;
        target.loginBtnCode = null;

        // The listeners are detached through the views kept here, dropping each listener's
        // captured reference to the activity.
        ivCheckPasswordView.setOnClickListener(null);
        ivCheckPasswordView = null;
        loginBtnCodeView.setOnClickListener(null);
        loginBtnCodeView = null;
        tvResetPasswordView.setOnClickListener(null);
        tvResetPasswordView = null;
    }
}
