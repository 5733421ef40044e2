package com.zendero.framework.library.utils;

import android.util.Log;

/**
 * Log under the tag "HhtLog".
 */
public class HhtLog {

    private static final String TAG = "HhtLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
