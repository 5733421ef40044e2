package com.galnovex.trip.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the password of the account/password login (auth/oauth/token): AES/CBC/NoPadding, the
 * text zero-padded to a whole block, key and IV both the UTF-8 bytes of
 * RequestManager.getAesEncodePassword(), the cipher text Base64-encoded without line breaks.
 */
public class AesHelper {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/NoPadding";

    public static String encryptNoPadding(String content, String charsetName) throws Exception {
        byte[] key = RequestManager.getInstance().getAesEncodePassword().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        int blockSize = cipher.getBlockSize();
        byte[] data = content.getBytes(charsetName);
        int length = data.length;
        if (length % blockSize != 0) {
            length = length + (blockSize - (length % blockSize));
        }
        byte[] plain = new byte[length];
        System.arraycopy(data, 0, plain, 0, data.length);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, ALGORITHM), new IvParameterSpec(key));
        byte[] encrypted = cipher.doFinal(plain);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
