/*
 * Wires a DIA_ListWithEditText to its layout. The constructor fills six view fields of the target
 * from source and routes clicks on the cancel and confirm views to the target's onClick, passing
 * the clicked view. unbind reverses both steps and may run only once. Every lookup is required, so
 * a layout missing any of these ids throws at construction with an exception naming the field or
 * method.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_ListWithEditText_ViewBinding implements Unbinder {
    private DIA_ListWithEditText target;

    /**
     * These are kept only so unbind can detach their listeners; the target has no fields for these
     * two views.
     */
    private View tvCancelView;
    private View tvConfirmView;

    public DIA_ListWithEditText_ViewBinding(final DIA_ListWithEditText target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvMaxLength = Utils.findRequiredViewAsType(source, R.id.tv_maxLength, "field 'tvMaxLength'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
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
        DIA_ListWithEditText target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.tvNumber = null;
        target.tvMaxLength = null;
        target.title = null;
        target.editText = null;
        target.layoutOther = null;

        // Removing the listeners drops the target reference the views captured, since the views
        // may outlive this binding.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
