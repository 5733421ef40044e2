/*
 * Formats numeric strings as amounts, truncating toward zero rather than rounding.
 */
package com.galnovex.trip.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringFormatUtil {

    public static String formatAmount(String payAmount) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);//设置取整方式,这里采用舍去处理

        // Example: "12.349" gives "12.34" and "5" gives "5.00"; a null or non-numeric string
        // throws.
        String price = decimalFormat.format(Double.valueOf(payAmount));//format 返回的是字符串
        return price;
    }

    public static String formatIntAmount(String payAmount) {

        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);//设置取整方式,这里采用舍去处理

        // Example: "9.99" gives "9".
        String price = decimalFormat.format(Double.valueOf(payAmount));//format 返回的是字符串
        return price;
    }

}
