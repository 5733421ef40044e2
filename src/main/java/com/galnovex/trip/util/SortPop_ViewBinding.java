/*
 * ButterKnife binder for SortPop that binds no views; the constructors and unbind do nothing
 * beyond delegation.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class SortPop_ViewBinding implements Unbinder {
    @Deprecated
    public SortPop_ViewBinding(SortPop target, View source) {
        this(target, source.getContext());
    }

    public SortPop_ViewBinding(SortPop target, Context context) {
    }

    @Override
    public void unbind() {
    }
}
