package com.galnovex.trip.widgets.citypicker.util;

import android.content.Context;

/**
 * Screen measures for sizing the picker dialogs.
 */
public class ScreenUtil {

    /**
     * Height of the status bar in pixels, from the system dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
