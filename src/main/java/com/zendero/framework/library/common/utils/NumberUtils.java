/*
 * Formats decimals as strings with a fixed number of fraction digits, using DecimalFormat patterns
 * built from zeros. The numberFormatStandard overloads round to two places half-up and then format
 * with two digits, and isIntegerForDouble tests whether a double lies within a tiny tolerance
 * above its floor.
 */
package com.zendero.framework.library.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number utils.
 *
 */
public class NumberUtils {

    /**
     * 规范化数字输出
     */
    public static String numberFormatStandard(BigDecimal value) {
        return formatDigital(value.setScale(2, RoundingMode.HALF_UP), 2);
    }

    public static String numberFormatStandard(String value) {
        BigDecimal v = new BigDecimal(value);
        return formatDigital(v.setScale(2, RoundingMode.HALF_UP), 2);
    }

    public static String numberFormatStandard(double v) {
        return formatDigital(BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP), 2);
    }

    /**
     * 格式化为数字, 零返回 "0", 其余在格式化结果前加 "0"
     */
    public static String formatToNumber(BigDecimal obj, int digital) {
        StringBuilder key = new StringBuilder();
        key.append("0.");
        // A digit count of 0 is treated as 2, so the pattern becomes "0.00".
        if (digital == 0)
            digital = 2;
        for (int i = 0; i < digital; i++) {
            key.append("0");
        }
        DecimalFormat df = new DecimalFormat(key.toString());

        if (obj.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        } else {
            // Non-zero values get an extra leading "0": 1.5 with digital 2 formats as "1.50" and
            // returns "01.50".
            return "0" + df.format(obj);
        }


    }

    /**
     * 保留位数
     */
    public static String formatDigital(BigDecimal obj, int digital) {
        StringBuilder key = new StringBuilder();
        // Zero or negative digital gives the pattern "0", which prints a whole number; digital 3
        // gives "0.000".
        if (digital > 0) {
            key.append("0.");
            for (int i = 0; i < digital; i++) {
                key.append("0");
            }

        } else {
            key.append("0");
        }
        DecimalFormat df = new DecimalFormat(key.toString());
        return df.format(obj);
    }

    public static boolean isIntegerForDouble(double obj) {
        double eps = 1e-10;  // 精度范围
        // Only the distance above the floor is tested, so 2.00000000000001 counts as an integer
        // while 1.99999999999999 does not.
        return obj - Math.floor(obj) < eps;
    }
}
