/*
 * Mutable request body for approving a reimbursement: an id, an integer status, a money amount
 * kept as a string and a reason. Constructors take status only, id plus status, or nothing.
 */
package com.galnovex.trip.entity;

public class ReimbursementApprovalBean {

    private String reimburse_id;
    private int status;
    private String reimburse_money;
    private String reason;

    /**
     * Sets only status; reimburse_id, reimburse_money and reason stay null.
     */
    public ReimbursementApprovalBean(int status) {
        this.status = status;
    }

    public ReimbursementApprovalBean(String reimburse_id, int status) {
        this.reimburse_id = reimburse_id;
        this.status = status;
    }

    /**
     * With this constructor, status stays 0 until setStatus is called.
     */
    public ReimbursementApprovalBean() {
    }

    public String getReimburse_money() {
        return reimburse_money;
    }

    public void setReimburse_money(String reimburse_money) {
        this.reimburse_money = reimburse_money;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReimburse_id() {
        return reimburse_id;
    }

    public void setReimburse_id(String reimburse_id) {
        this.reimburse_id = reimburse_id;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
