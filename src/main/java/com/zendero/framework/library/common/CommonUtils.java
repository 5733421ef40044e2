package com.zendero.framework.library.common;

import android.content.Context;

import com.zendero.framework.library.common.utils.ToastUtil;

/**
 * Small helpers the screens share.
 */
public class CommonUtils {

    /**
     * Shows the message as a Toast, long when isLong.
     */
    public static void makeEventToast(Context context, String text, boolean isLong) {
        ToastUtil.makeText(context, text, isLong);
    }

    /**
     * Shows the string resource as a Toast, long when isLong.
     */
    public static void makeEventToast(Context context, int textRes, boolean isLong) {
        ToastUtil.makeText(context, context.getString(textRes), isLong);
    }
}
