/*
 * Checkout line that pairs a shop name with an order amount string.
 */
package com.galnovex.trip.entity;

import android.text.TextUtils;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 完结酒局结账的条目类
 */
public class CheckBalanceEntity implements Serializable {
    public String shop_name;
    public String order_amount;

    /**
     * Returns null for a null or empty order_amount. Otherwise the amount passes through
     * StringUtil.getString and then BigDecimal.toPlainString.
     */
    public String getAmount() {
        if (!TextUtils.isEmpty(order_amount)) {
            BigDecimal db = new BigDecimal(StringUtil.getString(order_amount));
            return db.toPlainString();
        }
        return null;
    }
}
