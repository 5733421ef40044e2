package com.zendero.framework.library.common.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Facts about the device.
 */
public class MobileAndroid {

    /**
     * The device's identifier. Apps cannot read the IMEI on current Android, so this is the
     * ANDROID_ID, which is stable per device, user and signing key.
     */
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
