/*
 * Serializable counters: a total count plus praiseCount and stepCount, each a primitive int that
 * defaults to 0.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class EvaluateNumBean implements Serializable {
    /**
     * Nothing keeps count equal to praiseCount plus stepCount; each setter writes only its own
     * field.
     */
    private int count;
    private int praiseCount;
    private int stepCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
}
