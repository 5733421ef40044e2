package com.galnovex.trip.share.utils;

import android.util.Base64;

/**
 * Base64 decoding for images that pages hand over as text.
 */
public class BASE64 {

    /**
     * Decodes Base64 text. A data URL ("data:image/png;base64,....") is accepted too: only the
     * part after the first comma is decoded. Throws IllegalArgumentException for text that is not
     * Base64.
     */
    public static byte[] decode(String str) {
        if (str == null) {
            return new byte[0];
        }
        String data = str;
        if (data.startsWith("data:")) {
            int comma = data.indexOf(',');
            if (comma >= 0) {
                data = data.substring(comma + 1);
            }
        }
        return Base64.decode(data, Base64.DEFAULT);
    }
}
