/*
 * Connects an AccountInfoActivity to its layout: seven views are stored in its fields, and five
 * clickable views get a listener that passes the tapped view to the activity's onClick. Two views
 * serve both roles, while account_layout_avator, ll_send_address and tv_account_exit are only
 * wired for clicks. Each clickable view is also kept here, so unbind can remove its listener after
 * nulling the activity's fields.
 */
package com.galnovex.trip.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    /**
     * Kept only so unbind can detach listeners from the same views; two of these also sit in the
     * activity's fields, which unbind clears first.
     */
    private View ivOrganizationArrowRightView;
    private View accountLayoutCompanyView;
    private View accountLayoutAvatorView;
    private View llSendAddressView;
    private View tvAccountExitView;

    public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mine_iv_avator = Utils.findRequiredViewAsType(source, R.id.mine_iv_avator, "field 'mine_iv_avator'", ImageView.class);
        // The fields mine_tv_name, mine_tv_company and mine_tv_phone are looked up by the ids
        // code_tv_name, code_tv_company and code_tv_phone.
        target.mine_tv_name = Utils.findRequiredViewAsType(source, R.id.code_tv_name, "field 'mine_tv_name'", TextView.class);
        target.mine_tv_company = Utils.findRequiredViewAsType(source, R.id.code_tv_company, "field 'mine_tv_company'", TextView.class);
        target.mine_tv_phone = Utils.findRequiredViewAsType(source, R.id.code_tv_phone, "field 'mine_tv_phone'", TextView.class);
        target.accountImArraw = Utils.findRequiredViewAsType(source, R.id.account_im_arraw, "field 'accountImArraw'", ImageView.class);
        // findRequiredView throws if the id is absent; castView then checks that the view is an
        // ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.iv_organization_arrow_right, "field 'ivOrganizationArrowRight' and method 'onClick'");
        target.ivOrganizationArrowRight = Utils.castView(view, R.id.iv_organization_arrow_right, "field 'ivOrganizationArrowRight'", ImageView.class);
        ivOrganizationArrowRightView = view;
        // DebouncingOnClickListener ignores further clicks, on any view using it, until a
        // re-enable posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, which has to tell the views apart by
                // the tapped view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_layout_company, "field 'account_layout_company' and method 'onClick'");
        // Stored as a plain View, with no type check.
        target.account_layout_company = view;
        accountLayoutCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_layout_avator, "method 'onClick'");
        accountLayoutAvatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_address, "method 'onClick'");
        llSendAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_exit, "method 'onClick'");
        tvAccountExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mine_iv_avator = null;
        target.mine_tv_name = null;
        target.mine_tv_company = null;
        target.mine_tv_phone = null;
        target.accountImArraw = null;
        target.ivOrganizationArrowRight = null;
        target.account_layout_company = null;

        // Removing the listeners drops their references to the activity captured in each closure.
        ivOrganizationArrowRightView.setOnClickListener(null);
        ivOrganizationArrowRightView = null;
        accountLayoutCompanyView.setOnClickListener(null);
        accountLayoutCompanyView = null;
        accountLayoutAvatorView.setOnClickListener(null);
        accountLayoutAvatorView = null;
        llSendAddressView.setOnClickListener(null);
        llSendAddressView = null;
        tvAccountExitView.setOnClickListener(null);
        tvAccountExitView = null;
    }
}
