/*
 * Binds a DIA_DishDetail to its layout: the title text, price text and a TagFlowLayout become
 * fields, and the title and confirm views both forward clicks to the dialog's onClick, which
 * receives the clicked view. unbind clears the fields and both listeners.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DIA_DishDetail_ViewBinding implements Unbinder {
    private DIA_DishDetail target;

    private View titleView;
    private View tvConfirmView;

    public DIA_DishDetail_ViewBinding(final DIA_DishDetail target, View source) {
        this.target = target;

        View view;
        // The title is both a field and a click target, so it is looked up once and then cast,
        // instead of being found twice.
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
        // castView throws, citing the field, if the view is not a TextView.
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.mFlowLayoutHot = Utils.findRequiredViewAsType(source, R.id.flowLayoutHot, "field 'mFlowLayoutHot'", TagFlowLayout.class);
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
        DIA_DishDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvPrice = null;
        target.mFlowLayoutHot = null;

        // Detaching the listeners removes the captured target, so these views no longer reference
        // the dialog through them.
        titleView.setOnClickListener(null);
        titleView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
