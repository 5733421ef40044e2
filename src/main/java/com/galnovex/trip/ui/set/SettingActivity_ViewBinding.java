/*
 * Connects SettingActivity's views to the activity. The constructor finds each required view under
 * the source root and casts the push-setting and update views into the activity's fields. It gives
 * all five views a debouncing click listener that forwards to target.onClick. The five view
 * references are kept so unbind can detach those listeners and release the fields; unbind can
 * succeed only once.
 */
package com.galnovex.trip.ui.set;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendero.framework.library.view.FormTableView;
import com.galnovex.trip.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view7f0901e3;
    private View view7f0901e7;
    private View view7f0901e0;
    private View view7f0901de;
    private View view7f0901e5;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The single-argument form uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout, using the description string
        // in its message.
        view = Utils.findRequiredView(source, R.id.form_push_setting, "field 'formPushSetting' and method 'onClick'");
        target.formPushSetting = Utils.castView(view, R.id.form_push_setting, "field 'formPushSetting'", FormTableView.class);
        view7f0901e3 = view;
        // The debouncing listener forwards at most one of several taps that arrive together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.form_update, "field 'formUpdate' and method 'onClick'");
        target.formUpdate = Utils.castView(view, R.id.form_update, "field 'formUpdate'", FormTableView.class);
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three ids only route clicks; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.form_person_info, "method 'onClick'");
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.form_other_info, "method 'onClick'");
        view7f0901de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.form_remove_account, "method 'onClick'");
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formPushSetting = null;
        target.formUpdate = null;

        // Each listener is removed so the views stop holding a reference to the activity.
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
        view7f0901de.setOnClickListener(null);
        view7f0901de = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
    }
}
