/*
 * Groups a total, kept as text, with a list of nested record beans; each record is a flat set of
 * shop, payment, meal, time and user values. No method computes or checks anything: every accessor
 * stores or returns the field as given, so nulls, empty strings and zeros pass straight through.
 * Both levels are Serializable, so the whole structure can be written as one object graph,
 * provided the list placed in records is itself a serializable implementation.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class PersonOrderDataEntity implements Serializable {
    /**
     * Stored as a String, not a number, so callers must parse it before comparing or adding: a
     * value such as "12" has to become 12 first, and a null or non-numeric total fails only at
     * that parsing step.
     */
    private String total;
    /**
     * Null until set; code that reads the records should allow for both null and an empty list,
     * since the setter accepts either.
     */
    private List<PersonOrderDataEntity.RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the same list object held here, so adding or removing entries through the result
     * changes this bean's records.
     */
    public List<PersonOrderDataEntity.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<PersonOrderDataEntity.RecordsBean> records) {
        this.records = records;
    }

    /**
     * One record; it holds only fields and accessors and enforces no relation between them, for
     * example between the money fields or between the status codes.
     */
    public static class RecordsBean implements Serializable {
        private String shopName;
        private String shopWindowName;
        private String payTime;
        /**
         * The payment amount is kept as text while orderMoney and discountMoney are doubles, so
         * combining them needs a parse and a type conversion first.
         */
        private String payMoney;
        private String payName;
        /**
         * orderStatus, evaluate, takeMealType and takeMealStatus are primitive ints, so a record
         * where they were never set reads 0 rather than null, and that cannot be told apart from
         * an explicit zero.
         */
        private int orderStatus;
        private int evaluate;
        private String logo;
        /**
         * The record id is text, unlike shopId, companyId and userId below, which are ints.
         */
        private String id;
        private int takeMealType;
        private String useMealTime;
        private String selfMentionTime;
        private String startTime;
        private String endTime;
        private String week;
        private String mealName;
        /**
         * Held as double, so arithmetic on it is binary floating point: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, which matters wherever amounts are summed or compared for equality.
         */
        private double orderMoney;
        private double discountMoney;
        /**
         * isShowMoney and isRefund are strings, not booleans; nothing here maps them to true or
         * false, so each caller decides how to read them.
         */
        private String isShowMoney;
        private String menuName;
        /**
         * A text value; this class neither counts it down nor converts it to a duration.
         */
        private String countDown;
        private int takeMealStatus;
        private String isRefund;
        private String mealCode;
        /**
         * shopId, companyId and userId are ints that default to 0; an id above Integer.MAX_VALUE,
         * 2147483647, cannot be held here.
         */
        private int shopId;
        private int companyId;
        private int userId;
        private String userName;
        private String userPhone;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopWindowName() {
            return shopWindowName;
        }

        public void setShopWindowName(String shopWindowName) {
            this.shopWindowName = shopWindowName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTakeMealType() {
            return takeMealType;
        }

        public void setTakeMealType(int takeMealType) {
            this.takeMealType = takeMealType;
        }

        public String getUseMealTime() {
            return useMealTime;
        }

        public void setUseMealTime(String useMealTime) {
            this.useMealTime = useMealTime;
        }

        public String getSelfMentionTime() {
            return selfMentionTime;
        }

        public void setSelfMentionTime(String selfMentionTime) {
            this.selfMentionTime = selfMentionTime;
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

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getIsShowMoney() {
            return isShowMoney;
        }

        public void setIsShowMoney(String isShowMoney) {
            this.isShowMoney = isShowMoney;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public int getTakeMealStatus() {
            return takeMealStatus;
        }

        public void setTakeMealStatus(int takeMealStatus) {
            this.takeMealStatus = takeMealStatus;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getMealCode() {
            return mealCode;
        }

        public void setMealCode(String mealCode) {
            this.mealCode = mealCode;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
