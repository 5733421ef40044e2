package com.galnovex.trip.widgets.StickyHeaderListView.util;

import android.content.Context;

/**
 * Unit conversions for text sizes.
 */
public class DensityUtil {

    /**
     * sp to pixels with the device's font scale, rounded: 16 sp at scaled density 3 gives 48.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
