package com.galnovex.trip.util;

/**
 * Compares dotted version names such as "2.10.1" and "2.9".
 */
public class CompareVersionUtil {

    /**
     * Returns 1 when version1 is newer, -1 when version2 is newer and 0 when they are equal.
     * Parts are compared as numbers, so "2.10" is newer than "2.9"; a missing part counts as 0,
     * so "2.0" equals "2". A null or empty name counts as "0".
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = split(version1);
        String[] parts2 = split(version2);
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? toNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? toNumber(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static String[] split(String version) {
        if (version == null || version.trim().isEmpty()) {
            return new String[]{"0"};
        }
        return version.trim().split("\\.");
    }

    /**
     * Reads the leading digits of a part, so "3-beta" counts as 3 and a part without digits as 0.
     */
    private static long toNumber(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.trim().toCharArray()) {
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else {
                break;
            }
        }
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(digits.toString());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
