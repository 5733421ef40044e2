/*
 * Carries a single public order_amount string that callers set directly.
 */
package com.galnovex.trip.entity;

public class CouponReqEntity {
    public CouponReqEntity() {
        super();
    }

    public String order_amount;

}
