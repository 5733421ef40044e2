/*
 * Writes a count balance or a money balance into a TextView, showing the no-limit text when the
 * value is -1.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.widget.TextView;

import com.galnovex.trip.R;

public class BalanceUtil {
    private static final String NO_LIMIT  = "-1";
    /**
     * 设置次数余额
     * @param myCount
     */
    public static void getOnceBalance(TextView myCount, String onceBalance, Context mContext){
        if(myCount != null){
            // Matches only the exact string "-1", and onceBalance must be non-null.
            if(onceBalance.equals(NO_LIMIT)){
                // 无限制
                myCount.setText(mContext.getString(R.string.no_limit));
            }else{
                myCount.setText(onceBalance + mContext.getString(R.string.balance_unit));
            }
        }

    }

    /**
     * 设置金额余额
     * @param myBalance
     * @param balance
     * @param mContext
     */
    public static void getMyBalance(TextView myBalance, String balance, Context mContext){
        if(myBalance != null){
            // Throws if balance is null or not a number; "-1.00" also parses to -1 and shows as no
            // limit.
            double balanceD = Double.parseDouble(balance);
            if(balanceD == -1){
                myBalance.setText(mContext.getString(R.string.no_limit));
            }else if(balanceD == 0){
                myBalance.setText("0" + mContext.getString(R.string.balance_unit));
            }else if(balanceD > 500){
                myBalance.setText(mContext.getString(R.string.my_balance) + " > 500");
            }else{
                myBalance.setText(mContext.getString(R.string.my_balance) + " \u2264 500");
            }
        }
    }
}
