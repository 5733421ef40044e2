/*
 * Holds three order tallies (to be paid, waiting for evaluation and waiting for a meal) as private
 * ints behind getters and setters; each reads zero until set.
 */
package com.galnovex.trip.entity;

public class OrderCountBean {

    private int toBePaid;
    private int waitingEvaluate;
    private int waitingMeal;

    public int getWaitingMeal() {
        return waitingMeal;
    }

    public void setWaitingMeal(int waitingMeal) {
        this.waitingMeal = waitingMeal;
    }

    public int getToBePaid() {
        return toBePaid;
    }

    public void setToBePaid(int toBePaid) {
        this.toBePaid = toBePaid;
    }

    public int getWaitingEvaluate() {
        return waitingEvaluate;
    }

    public void setWaitingEvaluate(int waitingEvaluate) {
        this.waitingEvaluate = waitingEvaluate;
    }
}
