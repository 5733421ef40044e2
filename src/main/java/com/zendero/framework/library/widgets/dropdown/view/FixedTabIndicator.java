package com.zendero.framework.library.widgets.dropdown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The fixed row of filter tabs above a drop-down menu; its tabs are the child views of the
 * layout it is declared in, side by side.
 */
public class FixedTabIndicator extends LinearLayout {

    public FixedTabIndicator(Context context) {
        this(context, null);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
