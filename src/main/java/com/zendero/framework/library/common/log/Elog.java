package com.zendero.framework.library.common.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's log: messages go to logcat under a tag, "Elog" when none is given.
 */
public class Elog {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String DEFAULT_TAG = "Elog";

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, java.util.Arrays.toString(msgs));
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static boolean isEmpty(String line) {
        return TextUtils.isEmpty(line) || line.trim().isEmpty();
    }

    /**
     * Prints the top (isTop) or bottom edge of a framed block.
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
