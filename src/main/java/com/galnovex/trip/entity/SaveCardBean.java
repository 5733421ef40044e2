/*
 * Serializable bean of card details: a card type, an admin id and admin name, a card name, a
 * balance, a remark, start and end dates and a card number. Only plain accessors exist, so no
 * value is checked, parsed or defaulted here; the two ints read 0 until set.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class SaveCardBean implements Serializable {
    private int cardType;
    private int adminId;
    private String adminName;
    private String cardName;
    /**
     * The balance is text, so any arithmetic on it requires parsing first, and a non-numeric
     * string fails at that parse rather than when it is set.
     */
    private String mealBalance;
    private String remark;
    /**
     * Both dates are plain strings; nothing here parses them or checks that startDate comes before
     * endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * Kept as a String, which preserves leading zeros that an integer type would drop: "0012"
     * stays "0012".
     */
    private String userCardNum;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getMealBalance() {
        return mealBalance;
    }

    public void setMealBalance(String mealBalance) {
        this.mealBalance = mealBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserCardNum() {
        return userCardNum;
    }

    public void setUserCardNum(String userCardNum) {
        this.userCardNum = userCardNum;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
}
