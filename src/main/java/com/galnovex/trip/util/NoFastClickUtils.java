package com.galnovex.trip.util;

/**
 * Guards against repeated taps.
 */
public class NoFastClickUtils {

    /**
     * Taps closer together than this many milliseconds count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime = 0;

    /**
     * True when the previous accepted tap was less than a second ago; the time of a tap is
     * recorded only when it is accepted.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
