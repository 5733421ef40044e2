/*
 * Connects DIA_UpdateOrgName to its layout. It finds the name field and delete icon under the
 * given root view and stores them in the dialog's fields. It attaches ButterKnife's debouncing
 * click listeners to the delete icon and both confirm areas, each forwarding to the dialog's
 * onClick. unbind reverses this once.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_UpdateOrgName_ViewBinding implements Unbinder {
    private DIA_UpdateOrgName target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View view7f09028e;
    private View view7f0904b8;
    private View view7f0904b9;

    public DIA_UpdateOrgName_ViewBinding(final DIA_UpdateOrgName target, View source) {
        this.target = target;

        View view;
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        // One lookup serves both the mDeleteIv field and its click binding, so the same view is
        // cast and then wired.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDeleteIv' and method 'onClick'");
        target.mDeleteIv = Utils.castView(view, R.id.iv_delete, "field 'mDeleteIv'", ImageView.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_double_confirm_left, "method 'onClick'");
        view7f0904b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_double_confirm_right, "method 'onClick'");
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DIA_UpdateOrgName target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEt = null;
        target.mDeleteIv = null;

        // The listeners capture target, so removing them stops the views from referring to the
        // dialog.
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
        view7f0904b8.setOnClickListener(null);
        view7f0904b8 = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
    }
}
