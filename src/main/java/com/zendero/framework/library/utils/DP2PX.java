package com.zendero.framework.library.utils;

import android.content.Context;

/**
 * dp to pixels with a context's density.
 */
public class DP2PX {

    /**
     * Pixels for the given dp, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
