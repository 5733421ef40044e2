/*
 * Serializable holder for one time value kept as a String; the no-argument constructor leaves it
 * null until setTime is called.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class TimeBean implements Serializable {
    private String time;

    public TimeBean() {
    }
    
    public TimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
