/*
 * Serializable record of a recommended dish: its ids, name, price, image, stock and per-order
 * limit, plus menu and meal timing fields. Every value except dishNum is a String, and no method
 * does more than read or write one field.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class HomeRecommendDishEntity implements Serializable {
    private String dishId;
    /**
     * The only numeric field; it defaults to 0 and can be changed with arithmetic directly, while
     * every other quantity here needs parsing first.
     */
    private int dishNum;
    private String dishName;
    /**
     * Price as text; parse it before doing sums.
     */
    private String dishPrice;
    private String dishImg;
    /**
     * remainQuantity and oneLimit are strings, so compare them only after parsing: as text, "10"
     * sorts before "9", which would make a limit of 10 look smaller than a stock of 9.
     */
    private String remainQuantity;
    private String oneLimit;
    /**
     * meanId and mealId are separate fields; neither setter touches the other.
     */
    private String meanId;
    private String weekDate;
    private String mealTime;
    /**
     * meauDate, startTime and endTime are unvalidated strings; nothing checks that startTime is
     * earlier than endTime.
     */
    private String meauDate;
    private String startTime;
    private String endTime;
    private String mealId;
    /**
     * Null until set, like every other String field here.
     */
    private String remark;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public int getDishNum() {
        return dishNum;
    }

    public void setDishNum(int dishNum) {
        this.dishNum = dishNum;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(String dishPrice) {
        this.dishPrice = dishPrice;
    }

    public String getDishImg() {
        return dishImg;
    }

    public void setDishImg(String dishImg) {
        this.dishImg = dishImg;
    }

    public String getRemainQuantity() {
        return remainQuantity;
    }

    public void setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
    }

    public String getOneLimit() {
        return oneLimit;
    }

    public void setOneLimit(String oneLimit) {
        this.oneLimit = oneLimit;
    }

    public String getMeanId() {
        return meanId;
    }

    public void setMeanId(String meanId) {
        this.meanId = meanId;
    }

    public String getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getMeauDate() {
        return meauDate;
    }

    public void setMeauDate(String meauDate) {
        this.meauDate = meauDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMealId() {
        return mealId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
