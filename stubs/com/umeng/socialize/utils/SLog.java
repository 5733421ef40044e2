// Stand-in for the Umeng share SDK (not served): the SDK's logger, writing to android.util.Log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {

    private static final String TAG = "umengsocial";

    public static void error(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
