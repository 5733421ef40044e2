/*
 * Binds a DIA_CommonList's exit text view and ListView from source into its fields and clears them
 * in unbind.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_CommonList_ViewBinding implements Unbinder {
    private DIA_CommonList target;

    public DIA_CommonList_ViewBinding(DIA_CommonList target, View source) {
        this.target = target;

        // btnAlterExit is bound as a TextView, so the layout view with this id must be one.
        target.btnAlterExit = Utils.findRequiredViewAsType(source, R.id.btn_alter_exit, "field 'btnAlterExit'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        DIA_CommonList target = this.target;
        // A cleared binding cannot be unbound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAlterExit = null;
        target.listView = null;
    }
}
