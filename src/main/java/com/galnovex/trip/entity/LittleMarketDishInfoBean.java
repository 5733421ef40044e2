/*
 * Holds one dish entry of a menu: flags, names, ids, price, picture, unit, quantities and menu
 * timing, almost all as Strings. salesVolume and num are ints, and check is a boolean that starts
 * true. Besides the accessors, myclone makes an independent copy by serializing the object into an
 * in-memory byte array and reading it back. Because that copy relies on Java serialization, every
 * field must stay Serializable for myclone to work.
 */
package com.galnovex.trip.entity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class LittleMarketDishInfoBean implements Serializable {

    private String disableFlag;
    private String reserveFlag;
    private String meauDate;

    public String getDisableFlag() {
        return disableFlag;
    }

    public void setDisableFlag(String disableFlag) {
        this.disableFlag = disableFlag;
    }

    public String getReserveFlag() {
        return reserveFlag;
    }

    public void setReserveFlag(String reserveFlag) {
        this.reserveFlag = reserveFlag;
    }

    public String getMeauDate() {
        return meauDate;
    }

    public void setMeauDate(String meauDate) {
        this.meauDate = meauDate;
    }

    /**
     * Returns a new object with equal field values, or null if serialization fails, so callers
     * must handle null. Example: after copy = a.myclone() and copy.setNum(3), a.getNum() is
     * unchanged, because the copy has its own fields.
     */
    public LittleMarketDishInfoBean myclone(){
        // Stays null if either catch runs, and that null is what the method then returns.
        LittleMarketDishInfoBean keyEntity = null;
        try {
            // 将对象写到流里
            ByteArrayOutputStream baos = new ByteArrayOutputStream() ;
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Writes every non-transient field; a field of a non-Serializable type would throw
            // NotSerializableException here, which is an IOException and is caught below.
            oos.writeObject(this);
            // 从流里读出来
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // readObject builds a fresh instance from the bytes; the cast to this class holds
            // because the bytes were written from this object.
            keyEntity=  (LittleMarketDishInfoBean) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return keyEntity;
    }

    /**
     * 是否是多个规格
     */
    private String  oneLimit;

    public String getOneLimit() {
        return oneLimit;
    }

    public void setOneLimit(String oneLimit) {
        this.oneLimit = oneLimit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Starts true for objects made with new; an object read back in myclone takes the value stored
     * in the bytes instead.
     */
    private boolean check = true;

    private String sourceArea;



    public String getSourceArea() {
        return sourceArea;
    }

    public void setSourceArea(String sourceArea) {
        this.sourceArea = sourceArea;
    }

    public String getDishClass() {
        return dishClass;
    }

    public void setDishClass(String dishClass) {
        this.dishClass = dishClass;
    }

    private String dishClass;

    public String getSaveCondition() {
        return saveCondition;
    }

    public void setSaveCondition(String saveCondition) {
        this.saveCondition = saveCondition;
    }

    private String saveCondition;

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    private String recommendReason;


    public String getRemainQuantity() {
        return remainQuantity;
    }

    public void setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
    }

    /**
     * Kept as text, unlike the int salesVolume, so any numeric comparison needs parsing by the
     * caller.
     */
    private String  remainQuantity;

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    private int  salesVolume;

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    private  String dishName;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String  code;
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Price kept as a String; nothing here parses or formats it.
     */
    private String price;
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    private String  picture;
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String  unit;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishTypeId() {
        return dishTypeId;
    }

    public void setDishTypeId(String dishTypeId) {
        this.dishTypeId = dishTypeId;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String dishId;
    private String dishTypeId;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    private String menuId;

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    private String mealName;
    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    private String menuName;
    public String getReverseTime() {
        return reverseTime;
    }

    public void setReverseTime(String reverseTime) {
        this.reverseTime = reverseTime;
    }

    private String reverseTime;
    public String getMealWeekTime() {
        return mealWeekTime;
    }

    public void setMealWeekTime(String mealWeekTime) {
        this.mealWeekTime = mealWeekTime;
    }

    private String mealWeekTime;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    /**
     * 饭的类型id
     */
    private String mealId;

    /**
     * 种类 小吃 ，浇头
     */
    private String foodTypeName;
    /**
     * 二级种类 主食 副食
     */
    private String secondFoodTypeName;


    /**
     * 新加的数量字段判断订单用
     */
    private int num;

    public String getMealId() {
        return mealId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public String getFoodTypeName() {
        return foodTypeName;
    }

    public void setFoodTypeName(String foodTypeName) {
        this.foodTypeName = foodTypeName;
    }

    public String getSecondFoodTypeName() {
        return secondFoodTypeName;
    }

    public void setSecondFoodTypeName(String secondFoodTypeName) {
        this.secondFoodTypeName = secondFoodTypeName;
    }

    public int getNum() {
        return num;
    }

    /**
     * No range check: zero and negative values are stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }


}
