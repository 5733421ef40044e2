/*
 * Carries a user's id, meal balance and payment-code string through plain accessors.
 */
package com.galnovex.trip.entity;

public class UserFlag {
    private int id;
    /**
     * Held as a double, so the balance is a binary floating-point value rather than an exact
     * decimal.
     */
    private double meal_balance; //餐别余额
    private String dcu_num; //700付款码

    public String getDcu_num() {
        return dcu_num;
    }

    public void setDcu_num(String dcu_num) {
        this.dcu_num = dcu_num;
    }

    public double getMeal_balance() {
        return meal_balance;
    }

    public void setMeal_balance(double meal_balance) {
        this.meal_balance = meal_balance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
