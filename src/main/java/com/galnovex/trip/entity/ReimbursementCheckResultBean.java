/*
 * Result of a reimbursement check: an integer is_reimbursement flag, a message string and an
 * integer cost_control value, with plain accessors. Both ints read 0 when never set, so a 0 cannot
 * be told apart from a missing value.
 */
package com.galnovex.trip.entity;

public class ReimbursementCheckResultBean {

    /**
     * is_reimbursement : 1
     * message : 可以返款
     * cost_control : 17
     */

    private int is_reimbursement;
    private String message;
    private int cost_control;

    public int getIs_reimbursement() {
        return is_reimbursement;
    }

    public void setIs_reimbursement(int is_reimbursement) {
        this.is_reimbursement = is_reimbursement;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCost_control() {
        return cost_control;
    }

    public void setCost_control(int cost_control) {
        this.cost_control = cost_control;
    }
}
