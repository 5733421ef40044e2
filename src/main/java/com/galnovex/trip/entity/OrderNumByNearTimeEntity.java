/*
 * Serializable pair of a start-time String and an int count, with plain accessors; the count
 * defaults to 0 when unset.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderNumByNearTimeEntity implements Serializable {
    private String startTime;
    private int num;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
