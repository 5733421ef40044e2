/*
 * Holds a user summary made of one account balance string and a set of int counters for coupons
 * and for online and hall order states. All members are plain fields with getters and setters. A
 * counter that is never set reads 0, and a balance that is never set reads null.
 */
package com.galnovex.trip.entity;

/**
 * 个人中心entity
 */
public class MineDataBean {

    /**
     * Kept as a raw string; unlike the MyBalanceEntity amounts it is not normalised through
     * BigDecimal, so it is returned exactly as set.
     */
    private String accountBalance;
    /**
     * 优惠券数量
     */
    private int couponCount;
    /**
     * 在线点餐待支付
     */
    private int onlinePaymentCount;
    /**
     * 在线点餐出餐
     */
    private int onlineFoodCount;
    /**
     * 在线点餐评价
     */
    private int onlineCommentCount;
    /**
     * 在线点餐完成
     */
    private int onlineCompleteCount;
    /**
     * 在线点餐已发货
     */
    private int onlineSendCount;
    /**
     * Like every counter here, these are plain ints with no range check, so a negative value set
     * by a caller comes back unchanged.
     */
    private int onlineSendedCount;
    private int onlineSendingCount;
    /**
     * 大厅订餐待评价
     */
    private int hallCommentCount;
    /**
     * 大厅订餐完成
     */
    private int hallCompleteCount;


    /**
     * Returns the stored string unchanged, which is null if it was never set.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getOnlinePaymentCount() {
        return onlinePaymentCount;
    }

    public void setOnlinePaymentCount(int onlinePaymentCount) {
        this.onlinePaymentCount = onlinePaymentCount;
    }

    public int getOnlineFoodCount() {
        return onlineFoodCount;
    }

    public void setOnlineFoodCount(int onlineFoodCount) {
        this.onlineFoodCount = onlineFoodCount;
    }

    public int getOnlineCommentCount() {
        return onlineCommentCount;
    }

    public void setOnlineCommentCount(int onlineCommentCount) {
        this.onlineCommentCount = onlineCommentCount;
    }

    public int getOnlineCompleteCount() {
        return onlineCompleteCount;
    }

    public void setOnlineCompleteCount(int onlineCompleteCount) {
        this.onlineCompleteCount = onlineCompleteCount;
    }

    public int getOnlineSendCount() {
        return onlineSendCount;
    }

    public void setOnlineSendCount(int onlineSendCount) {
        this.onlineSendCount = onlineSendCount;
    }

    public int getOnlineSendedCount() {
        return onlineSendedCount;
    }

    public void setOnlineSendedCount(int onlineSendedCount) {
        this.onlineSendedCount = onlineSendedCount;
    }

    public int getOnlineSendingCount() {
        return onlineSendingCount;
    }

    public void setOnlineSendingCount(int onlineSendingCount) {
        this.onlineSendingCount = onlineSendingCount;
    }

    public int getHallCommentCount() {
        return hallCommentCount;
    }

    public void setHallCommentCount(int hallCommentCount) {
        this.hallCommentCount = hallCommentCount;
    }

    public int getHallCompleteCount() {
        return hallCompleteCount;
    }

    public void setHallCompleteCount(int hallCompleteCount) {
        this.hallCompleteCount = hallCompleteCount;
    }

}
