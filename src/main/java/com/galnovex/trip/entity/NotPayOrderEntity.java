/*
 * Wraps a single unpaid-order count as a public int, zero until set, with toString output for
 * logging.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class NotPayOrderEntity implements Serializable{
    /**
     * 待支付订单数量
     */

    public int order_num;


    @Override
    public String toString() {
        return "NotPayOrderEntity{" +
                "order_num=" + order_num +
                '}';
    }
}
