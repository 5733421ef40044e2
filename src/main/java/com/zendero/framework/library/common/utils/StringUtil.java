package com.zendero.framework.library.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Turns values into display strings.
 */
public class StringUtil {

    /**
     * The value as text; "" for null.
     */
    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * A money amount with two decimals, rounded half up: "12.5" gives "12.50". Text that is not a
     * number gives "0.00".
     */
    public static String getFormattedMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * The number with the given count of decimals, rounded half up, without exponent notation:
     * (5.5, 0) gives "6".
     */
    public static String formatToNumber(BigDecimal number, int scale) {
        if (number == null) {
            return "";
        }
        return number.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
