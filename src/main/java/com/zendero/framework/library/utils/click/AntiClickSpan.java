package com.zendero.framework.library.utils.click;

import android.os.SystemClock;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that ignores clicks coming sooner than
 * {@link AntiClickListener#MIN_CLICK_DELAY_TIME} ms after the last one it passed on.
 */
public abstract class AntiClickSpan extends ClickableSpan {

    private long lastClickTime = -1;

    @Override
    public final void onClick(View widget) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= AntiClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick(widget);
        }
    }

    public abstract void onSingleClick(View v);
}
