/*
 * Two boolean flags for the temporary-card and activity-card applications; both are false until
 * set.
 */
package com.galnovex.trip.entity;

public class ApplayShowBean {

    /**
     * temporaryCard : 行政申请临时卡
     * activeCard : 行政申请活动卡
     */

    private boolean temporaryCard;
    private boolean activeCard;

    public boolean isTemporaryCard() {
        return temporaryCard;
    }

    public void setTemporaryCard(boolean temporaryCard) {
        this.temporaryCard = temporaryCard;
    }

    public boolean isActiveCard() {
        return activeCard;
    }

    public void setActiveCard(boolean activeCard) {
        this.activeCard = activeCard;
    }
}
