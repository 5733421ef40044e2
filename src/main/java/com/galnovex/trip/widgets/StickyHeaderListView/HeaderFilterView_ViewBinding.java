/*
 * Butter Knife binding for HeaderFilterView's single field, fakeFilterView. That field is found by
 * id in a source view and typed as FilterView, and unbind releases it.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.trip.R;

public class HeaderFilterView_ViewBinding implements Unbinder {
    private HeaderFilterView target;

    /**
     * There is no one-argument constructor, so callers must supply the view tree to search.
     */
    public HeaderFilterView_ViewBinding(HeaderFilterView target, View source) {
        this.target = target;

        target.fakeFilterView = Utils.findRequiredViewAsType(source, R.id.fake_filterView, "field 'fakeFilterView'", FilterView.class);
    }

    @Override
    public void unbind() {
        HeaderFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.fakeFilterView = null;
    }
}
