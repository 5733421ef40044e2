/*
 * Serializable holder for one String id with a plain getter and setter.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderPersonDetailEntity implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
