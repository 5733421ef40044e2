/*
 * Connects the fragment's list field to the view with id content_listView and clears it again on
 * unbind.
 */
package com.galnovex.trip.ui.shops;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class FRA_ShowMenuDetail_ViewBinding implements Unbinder {
    private FRA_ShowMenuDetail target;

    public FRA_ShowMenuDetail_ViewBinding(FRA_ShowMenuDetail target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or has another type, and names the
        // field in its message.
        target.orderListView = Utils.findRequiredViewAsType(source, R.id.content_listView,
                "field 'orderListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FRA_ShowMenuDetail target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.orderListView = null;
    }
}
