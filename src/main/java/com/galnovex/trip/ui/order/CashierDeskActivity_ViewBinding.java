/*
 * Binds CashierDeskActivity's pay-type list, title bar and account text, and sends clicks on the
 * back arrow and the confirm text to the activity's onClick. The constructor runs once per
 * binding. unbind clears both the fields and the listeners, and throws if called again.
 */
package com.galnovex.trip.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class CashierDeskActivity_ViewBinding implements Unbinder {
    private CashierDeskActivity target;

    /**
     * Hold the two clickable views so unbind can detach their listeners after the target's fields
     * are gone.
     */
    private View ivArrowLeftView;
    private View tvConfirmView;

    public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
        this.target = target;

        View view;
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        // Looked up once: the same view becomes the typed field, the stored reference and the
        // listener's host.
        view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onClick'");
        target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        ivArrowLeftView = view;
        // Debounced, so a rapid second tap is dropped until the main thread re-enables clicks;
        // this keeps confirm from firing twice in one burst.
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
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'llTitle'", LinearLayout.class);
        // The id is tv_accoumt while the field is tvAccount. The lookup text names the field, so
        // an error message shows tvAccount.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_accoumt, "field 'tvAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        CashierDeskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPayType = null;
        target.ivArrowLeft = null;
        target.tvConfirm = null;
        target.llTitle = null;
        target.tvAccount = null;

        ivArrowLeftView.setOnClickListener(null);
        ivArrowLeftView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
