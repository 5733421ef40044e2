/*
 * Serializable holder for a meal balance and a current amount, both kept as Strings, so no
 * parsing, rounding or currency handling happens here and unset amounts stay null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class UserAccountBean implements Serializable {
    private String mealBalance;
    private String currentAmount;

    public String getMealBalance() {
        return mealBalance;
    }

    public void setMealBalance(String mealBalance) {
        this.mealBalance = mealBalance;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }
}
