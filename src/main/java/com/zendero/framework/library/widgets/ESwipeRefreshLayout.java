package com.zendero.framework.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework's pull-to-refresh layout under its other name: a gesture that turns out to be mainly sideways
 * is left to its content, as {@link VerticalSwipeRefreshLayout} does.
 */
public class ESwipeRefreshLayout extends VerticalSwipeRefreshLayout {

    public ESwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ESwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
