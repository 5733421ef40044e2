/*
 * Connects FRA_ModifyByPassword to its layout. The old password, new password and
 * repeat-new-password inputs are stored as fields, and four image or text views send their clicks
 * to the target's onClick. The constructor needs the fragment's root view, and a missing or
 * wrongly typed view throws there rather than later. unbind nulls every target field and detaches
 * each listener, and may run only once per binding.
 */
package com.galnovex.trip.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.galnovex.trip.widgets.ClearableEditText;

public class FRA_ModifyByPassword_ViewBinding implements Unbinder {
    private FRA_ModifyByPassword target;

    /**
     * Kept only for unbind: the target's own fields are nulled first, so these are the remaining
     * handles for detaching the listeners.
     */
    private View ivCheckPasswordView;
    private View tvResetPasswordView;
    private View ivCheckOldPasswordView;
    private View ivPwdAgainVisibleView;

    public FRA_ModifyByPassword_ViewBinding(final FRA_ModifyByPassword target, View source) {
        this.target = target;

        View view;
        // Fields and listeners are set in layout lookup order, not grouped by input. Reordering
        // changes nothing as long as each assignment keeps a matching null in unbind.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_check_password, "field 'ivCheckPassword' and method 'onClick'");
        target.ivCheckPassword = Utils.castView(view, R.id.iv_check_password, "field 'ivCheckPassword'", ImageView.class);
        ivCheckPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClick'");
        target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
        tvResetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_old_password, "field 'ivCheckOldPassword' and method 'onClick'");
        target.ivCheckOldPassword = Utils.castView(view, R.id.iv_check_old_password, "field 'ivCheckOldPassword'", ImageView.class);
        ivCheckOldPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", ClearableEditText.class);
        // Same pattern as the other clickable views: one lookup yields both the typed field and
        // the view that gets the listener, so the id is searched only once.
        view = Utils.findRequiredView(source, R.id.iv_pwd_again_visible, "field 'ivPwdAgainVisible' and method 'onClick'");
        target.ivPwdAgainVisible = Utils.castView(view, R.id.iv_pwd_again_visible, "field 'ivPwdAgainVisible'", ImageView.class);
        ivPwdAgainVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", ClearableEditText.class);
    }

    @Override
    public void unbind() {
        FRA_ModifyByPassword target = this.target;
        // A second call finds target already null and throws, so whoever owns this binding must
        // call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.ivCheckPassword = null;
        target.tvResetPassword = null;
        target.ivCheckOldPassword = null;
        target.etOldPassword = null;
        target.ivPwdAgainVisible = null;
        target.etNewPwdAgain = null;

        // Each listener captures the final target, so leaving it on the view would keep the
        // fragment reachable from the view hierarchy.
        ivCheckPasswordView.setOnClickListener(null);
        ivCheckPasswordView = null;
        tvResetPasswordView.setOnClickListener(null);
        tvResetPasswordView = null;
        ivCheckOldPasswordView.setOnClickListener(null);
        ivCheckOldPasswordView = null;
        ivPwdAgainVisibleView.setOnClickListener(null);
        ivPwdAgainVisibleView = null;
    }
}
