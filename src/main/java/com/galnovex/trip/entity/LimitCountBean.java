/*
 * Serializable pair of a dish id and an int count; count defaults to 0 and the setter accepts any
 * int, negatives included.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class LimitCountBean implements Serializable {
    private String dishId;
    private int count;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
