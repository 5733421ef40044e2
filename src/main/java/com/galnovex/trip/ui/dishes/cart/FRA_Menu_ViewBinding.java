/*
 * Binds the menu fragment's close icon, clear text, content layout and list view. The close and
 * clear views each get a debounced listener that calls the fragment's onClick. The binding keeps
 * its own reference to both so unbind can detach those listeners after it nulls the fragment's
 * four fields. unbind may run once; a second call throws.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class FRA_Menu_ViewBinding implements Unbinder {
    private FRA_Menu target;

    /**
     * Kept apart from the fragment fields because unbind clears those fields first.
     */
    private View ivCloseView;
    private View textViewClearView;

    public FRA_Menu_ViewBinding(final FRA_Menu target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field that receives the textView_clear view is named shopclear, so the id and the
        // field name differ.
        view = Utils.findRequiredView(source, R.id.textView_clear, "field 'shopclear' and method 'onClick'");
        target.shopclear = Utils.castView(view, R.id.textView_clear, "field 'shopclear'", TextView.class);
        textViewClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener; they throw if the id is absent or the type differs.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.listViewMenu = Utils.findRequiredViewAsType(source, R.id.listView_menu, "field 'listViewMenu'", ListView.class);
    }

    @Override
    public void unbind() {
        FRA_Menu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.shopclear = null;
        target.layoutContent = null;
        target.listViewMenu = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        textViewClearView.setOnClickListener(null);
        textViewClearView = null;
    }
}
