package com.galnovex.trip.ui.dishes.cart.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic on doubles, done through BigDecimal so that 0.1 + 0.2 gives 0.3.
 */
public class DoubleUtil {

    public static double sum(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    public static double mul(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * Parses the amount text and rounds it half-up to two decimals: "12.345" gives 12.35. Empty or
     * unparsable text gives 0.
     */
    public static double getFormattedDoubleTwo(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
