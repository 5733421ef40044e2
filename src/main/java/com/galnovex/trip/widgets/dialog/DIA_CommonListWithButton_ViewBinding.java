/*
 * Fills a DIA_CommonListWithButton's left and right button text views and its ListView from
 * source, and unbind sets all three back to null. No click listeners are attached here.
 */
package com.galnovex.trip.widgets.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class DIA_CommonListWithButton_ViewBinding implements Unbinder {
    private DIA_CommonListWithButton target;

    public DIA_CommonListWithButton_ViewBinding(DIA_CommonListWithButton target, View source) {
        this.target = target;

        // Binding stops with an exception at the first required view that is missing or of another
        // type.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        DIA_CommonListWithButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
        target.btnRight = null;
        target.listView = null;
    }
}
