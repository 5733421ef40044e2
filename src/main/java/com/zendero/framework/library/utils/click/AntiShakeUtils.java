package com.zendero.framework.library.utils.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Filters repeated taps on the same view.
 */
public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime = -1;

    /**
     * False when the same view was let through less than a second ago; otherwise true, and the
     * tap is remembered.
     */
    public static boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (lastClickTime >= 0 && id == lastViewId && now - lastClickTime < INTERNAL_TIME) {
            return false;
        }
        lastViewId = id;
        lastClickTime = now;
        return true;
    }
}
