/*
 * Serializable message made of an int state, which defaults to 0, and a count.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class EventMessage implements Serializable {
    private int state;
    /**
     * A String despite its name, so numeric use requires parsing.
     */
    private String count;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
