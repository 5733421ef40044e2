/*
 * Binds an AddAndUpdateAddressActivity's form. Six FormTableView rows, an agreement CheckBox, the
 * content layout, and the cancel and confirm texts go into its fields, and the last two also send
 * clicks to its onClick. The cancel and confirm views are also held here so unbind can remove
 * their listeners after nulling the activity's fields. unbind runs once and throws when repeated.
 */
package com.galnovex.trip.ui.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zendero.framework.library.view.FormTableView;

public class AddAndUpdateAddressActivity_ViewBinding implements Unbinder {
    private AddAndUpdateAddressActivity target;

    /**
     * These references are kept only for unbind, because the activity's own tvCancel and tvConfirm
     * are nulled before the listeners are removed.
     */
    private View tvCancelView;
    private View tvConfirmView;

    public AddAndUpdateAddressActivity_ViewBinding(AddAndUpdateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAndUpdateAddressActivity_ViewBinding(final AddAndUpdateAddressActivity target, View source) {
        this.target = target;

        View view;
        target.formUserName = Utils.findRequiredViewAsType(source, R.id.form_user_name, "field 'formUserName'", FormTableView.class);
        target.formGender = Utils.findRequiredViewAsType(source, R.id.form_gender, "field 'formGender'", FormTableView.class);
        // formPhone is bound from id form_phone_number; the quoted field name is the one a lookup
        // failure reports.
        target.formPhone = Utils.findRequiredViewAsType(source, R.id.form_phone_number, "field 'formPhone'", FormTableView.class);
        target.formAddress = Utils.findRequiredViewAsType(source, R.id.form_address, "field 'formAddress'", FormTableView.class);
        target.formDetailAddress = Utils.findRequiredViewAsType(source, R.id.form_detail_address, "field 'formDetailAddress'", FormTableView.class);
        // formCheckDefault is also a FormTableView; the only CheckBox bound is checkAgreeUserInfo.
        target.formCheckDefault = Utils.findRequiredViewAsType(source, R.id.form_check_default, "field 'formCheckDefault'", FormTableView.class);
        target.checkAgreeUserInfo = Utils.findRequiredViewAsType(source, R.id.cb_agree_user_info, "field 'checkAgreeUserInfo'", CheckBox.class);
        target.llWholeContent = Utils.findRequiredViewAsType(source, R.id.ll_whole_content, "field 'llWholeContent'", LinearLayout.class);
        // The description names both the field and the method, so a missing tv_cancel is reported
        // for both uses.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Cancel and confirm share one onClick, which has to tell them apart by the view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAndUpdateAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formUserName = null;
        target.formGender = null;
        target.formPhone = null;
        target.formAddress = null;
        target.formDetailAddress = null;
        target.formCheckDefault = null;
        target.checkAgreeUserInfo = null;
        target.llWholeContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        // Detaching the listeners releases the views' hold on the activity, which each listener
        // captured as its final target.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
