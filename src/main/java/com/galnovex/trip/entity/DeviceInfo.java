/*
 * Serializable holder for a single device name string, null until set, with a plain getter and
 * setter.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
