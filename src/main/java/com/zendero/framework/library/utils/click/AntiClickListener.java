package com.zendero.framework.library.utils.click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming sooner than {@link #MIN_CLICK_DELAY_TIME} ms after
 * the last one it passed on.
 */
public abstract class AntiClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = -1;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
