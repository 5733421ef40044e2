/*
 * Checks a name: 1 to 30 characters, with any non-whitespace first character, then up to 29
 * characters from the allowed class.
 */
package com.galnovex.trip.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtil {
    public static boolean checkName(String identityStr) {
        Pattern p = Pattern.compile("^[\\S]{1}([\\u4E00-\\u9FA5A-Za-z0-9\\s_(,)-.（，）。]){0,29}$");
        Matcher m = p.matcher(identityStr);
        return m.matches();
    }
}
