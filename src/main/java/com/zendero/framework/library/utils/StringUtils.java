package com.zendero.framework.library.utils;

/**
 * Checks on text.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
