package com.zendero.framework.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating "back to top" button over a list. The screen shows and hides it as the list
 * scrolls and handles its click.
 */
public class ScrollFloatingButton extends AppCompatImageView {

    public ScrollFloatingButton(Context context) {
        super(context);
    }

    public ScrollFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
