package com.zendero.framework.library.utils;

import android.content.res.Resources;

/**
 * Unit conversion with the display's density; needs no context.
 */
public class ConvertUtils {

    /**
     * Pixels for the given dp, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Pixels for the given sp, rounded to the nearest pixel.
     */
    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * sp for the given pixels (a text size read as a dimension).
     */
    public static float px2sp(float pxValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
