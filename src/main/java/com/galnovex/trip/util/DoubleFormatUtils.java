/*
 * Formats an amount string to two decimals, truncating toward zero: "12.349" gives "12.34", and
 * null or empty input gives "0.00".
 */
package com.galnovex.trip.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DoubleFormatUtils {

   public static String formatAmount(String payAmount){

        String consume_amount="0.00";
        if(!TextUtils.isEmpty(payAmount)){
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.DOWN);

            // Non-numeric text makes Double.valueOf throw NumberFormatException.
            consume_amount = df.format(Double.valueOf(payAmount));
        }
       return consume_amount;
    }
}
