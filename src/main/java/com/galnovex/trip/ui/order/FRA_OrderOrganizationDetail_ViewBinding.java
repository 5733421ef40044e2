/*
 * Binds order_list_view from the inflated source into the fragment's orderListView, failing if the
 * view is missing or has another type. unbind clears that field and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package com.galnovex.trip.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendero.framework.library.widgets.pla.PLALoadMoreListView;
import com.galnovex.trip.R;

public class FRA_OrderOrganizationDetail_ViewBinding implements Unbinder {
    private FRA_OrderOrganizationDetail target;

    public FRA_OrderOrganizationDetail_ViewBinding(FRA_OrderOrganizationDetail target, View source) {
        this.target = target;

        target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'orderListView'", PLALoadMoreListView.class);
    }

    @Override
    public void unbind() {
        FRA_OrderOrganizationDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderListView = null;
    }
}
