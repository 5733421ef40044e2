package com.zendero.framework.library.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short message as a Toast.
 */
public class ToastUtil {

    /**
     * Shows the text, long when isLong; empty text shows nothing.
     */
    public static void makeText(Context context, String text, boolean isLong) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text briefly.
     */
    public static void show(Context context, String text) {
        makeText(context, text, false);
    }
}
