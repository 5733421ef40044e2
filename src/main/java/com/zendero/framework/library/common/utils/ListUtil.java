package com.zendero.framework.library.common.utils;

import java.util.List;

/**
 * Null-safe checks on lists and arrays.
 */
public class ListUtil {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static boolean isArrayNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * The items joined with the separator between them: ([a, b], '-') gives "a-b". A null or empty
     * list gives "".
     */
    public static String listToString(List<?> list, char separator) {
        if (isListEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
