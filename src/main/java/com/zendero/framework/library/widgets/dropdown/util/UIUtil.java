package com.zendero.framework.library.widgets.dropdown.util;

import android.content.Context;

/**
 * Size helpers for the drop-down views.
 */
public class UIUtil {

    /**
     * Pixels for the given dp, rounded to the nearest pixel.
     */
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
