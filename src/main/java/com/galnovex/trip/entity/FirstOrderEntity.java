/*
 * Serializable holder for a single int once_order value, which reads 0 until set.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class FirstOrderEntity implements Serializable {

    private int once_order;

    public int getOnce_order() {
        return once_order;
    }

    public void setOnce_order(int once_order) {
        this.once_order = once_order;
    }
}
