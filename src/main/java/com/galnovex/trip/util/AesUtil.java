package com.galnovex.trip.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the "encData" field of the login protocol (SMS code, phone login, password reset and
 * change): AES/ECB/PKCS5Padding with the UTF-8 bytes of the password as the key, the cipher text
 * Base64-encoded without line breaks. The password is RequestManager.getAesEncodePassword().
 */
public class AesUtil {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Returns null when the text cannot be encrypted (e.g. a key that is not 16, 24 or 32 bytes).
     */
    public static String encryptToBase64String(String content, String password) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
