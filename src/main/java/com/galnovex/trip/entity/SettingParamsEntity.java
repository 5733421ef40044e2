/*
 * Serializable bean holding one address string, stored and returned as given; it starts as null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class SettingParamsEntity implements Serializable {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
