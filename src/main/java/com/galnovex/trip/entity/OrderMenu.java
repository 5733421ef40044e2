/*
 * Mutable serializable holder of eighteen String fields covering menu, dish, specification, parent
 * and sub entries, quantities and times, with one plain getter and setter each. Every field is
 * text, including num, price and value, so nothing is parsed, totalled or validated here. Any
 * arithmetic or ordering is left to the caller and fails at parse time on non-numeric input.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class OrderMenu implements Serializable {
    private String menuDishId;
    private String parentId;
    private String parentName;
    /**
     * reverseTime, mealWeekTime and time are plain Strings. Comparing them as text orders them by
     * character, so 9 sorts after 10 unless the producer pads them to a fixed format.
     */
    private String reverseTime;
    private String mealWeekTime;
    private String subId;
    private String subName;
    private String time;
    /**
     * num and price are Strings, so a line total such as 2 times 3.5 needs Integer.parseInt and
     * Double.parseDouble first, giving 7.0. Either parse throws on null or on text that is not a
     * number.
     */
    private String num;
    private String state;
    private String menuName;
    private String price;
    private String value;
    private String dishId;
    /**
     * The four specification fields are independent Strings; nothing ties dishSpecId to
     * dishSpecName or specDictId, so they agree only if the caller sets them together.
     */
    private String dishSpecName;
    private String specification;
    private String dishSpecId;
    private String specDictId;

    public String getMenuDishId() {
        return menuDishId;
    }

    public void setMenuDishId(String menuDishId) {
        this.menuDishId = menuDishId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getReverseTime() {
        return reverseTime;
    }

    public void setReverseTime(String reverseTime) {
        this.reverseTime = reverseTime;
    }

    public String getMealWeekTime() {
        return mealWeekTime;
    }

    public void setMealWeekTime(String mealWeekTime) {
        this.mealWeekTime = mealWeekTime;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishSpecName() {
        return dishSpecName;
    }

    public void setDishSpecName(String dishSpecName) {
        this.dishSpecName = dishSpecName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDishSpecId() {
        return dishSpecId;
    }

    public void setDishSpecId(String dishSpecId) {
        this.dishSpecId = dishSpecId;
    }

    public String getSpecDictId() {
        return specDictId;
    }

    public void setSpecDictId(String specDictId) {
        this.specDictId = specDictId;
    }
}
