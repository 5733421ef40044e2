/*
 * An expense application order with public fields; getAmount normalises the amount text through
 * BigDecimal.
 */
package com.galnovex.trip.entity;

import android.text.TextUtils;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class ApplyOrderEntity implements Serializable {
    public int status;//0 ：申请中（审批中），1：申请通过（允许费用申请），2:申请未通过（不允许费用申请）,3:已撤销(待用使用)
    public String amount;//申请总金额
    public String entertain_num;//申请招待人数
    public String apply_id;//费用申请单号
    public String id;//防重交验id
    public long   entertain_date;//招待日期

    /**
     * Returns null for null or empty amount; otherwise it parses and prints without an exponent,
     * so "1E+2" becomes "100". Non-numeric text reaching BigDecimal makes its constructor throw
     * NumberFormatException.
     */
    public String getAmount() {
        if (!TextUtils.isEmpty(amount)) {
            BigDecimal db_price = new BigDecimal(StringUtil.getString(amount));
            return db_price.toPlainString();
        }
        return null;
    }
}
