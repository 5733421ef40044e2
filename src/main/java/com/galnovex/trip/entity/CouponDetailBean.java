/*
 * Holds coupon detail data: an int scene code, the couponJson text, and the allowed weekdays and
 * time interval as raw strings. Nothing here parses the couponJson text or the week and interval
 * strings.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CouponDetailBean implements Serializable {
    /**
     * Holds 0 on a new instance; this class gives no meaning to its values.
     */
    private int availableSence;
    private String couponJson;
    private String availableWeek;
    private String availableTimeInterval;

    public int getAvailableSence() {
        return availableSence;
    }

    public void setAvailableSence(int availableSence) {
        this.availableSence = availableSence;
    }

    public String getCouponJson() {
        return couponJson;
    }

    public void setCouponJson(String couponJson) {
        this.couponJson = couponJson;
    }

    public String getAvailableWeek() {
        return availableWeek;
    }

    public void setAvailableWeek(String availableWeek) {
        this.availableWeek = availableWeek;
    }

    public String getAvailableTimeInterval() {
        return availableTimeInterval;
    }

    public void setAvailableTimeInterval(String availableTimeInterval) {
        this.availableTimeInterval = availableTimeInterval;
    }
}
