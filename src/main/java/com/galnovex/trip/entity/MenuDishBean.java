/*
 * Mutable serializable carrier of thirteen menu and dish attributes, each with one plain getter
 * and setter and no logic, validation or derived values. Every field except num is a String, so
 * values that look numeric or boolean stay as text that consumers must parse or compare
 * themselves. That includes price, the per-meal limit and the two reserve flags.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class MenuDishBean implements Serializable {
    private String menuDishName;
    /**
     * Held as text: arithmetic needs a parse such as Double.parseDouble, which throws on null or
     * on text that is not a number.
     */
    private String price;
    private String picture;
    /**
     * The only primitive field, so an unset bean reports 0 and a caller cannot tell never-set from
     * an explicit zero.
     */
    private int num;
    private String perMealLimit;
    private String menuName;
    private String mealName;
    /**
     * Both reserve flags are free text rather than booleans; nothing here limits their values, so
     * checks must match the producer's exact strings.
     */
    private String mealIsReserve;
    private String menuIsReserve;
    private String remark;
    private String dishId;
    private String time;
    private String reverseTime;

    public String getMenuDishName() {
        return menuDishName;
    }

    public void setMenuDishName(String menuDishName) {
        this.menuDishName = menuDishName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPerMealLimit() {
        return perMealLimit;
    }

    public void setPerMealLimit(String perMealLimit) {
        this.perMealLimit = perMealLimit;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getMealIsReserve() {
        return mealIsReserve;
    }

    public void setMealIsReserve(String mealIsReserve) {
        this.mealIsReserve = mealIsReserve;
    }

    public String getMenuIsReserve() {
        return menuIsReserve;
    }

    public void setMenuIsReserve(String menuIsReserve) {
        this.menuIsReserve = menuIsReserve;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReverseTime() {
        return reverseTime;
    }

    public void setReverseTime(String reverseTime) {
        this.reverseTime = reverseTime;
    }
}
