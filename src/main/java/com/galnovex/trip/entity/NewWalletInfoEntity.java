/*
 * Serializable wrapper around a list of RecordsBean entries, each holding eleven flat values with
 * plain accessors and no logic. The list is returned as stored, not copied, and is null until set.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class NewWalletInfoEntity implements Serializable {
    private List<NewWalletInfoEntity.RecordsBean> records;

    public List<NewWalletInfoEntity.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<NewWalletInfoEntity.RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        /**
         * isEmpty and mealType are public while every other field here is private, so code may
         * write them directly or through setters; both routes change the same field and neither
         * runs any check.
         */
        public boolean isEmpty;
        public int mealType;
        private String name;
        private String time;
        /**
         * amount is a double but endAmount is a String, so comparing or subtracting them needs a
         * parse of endAmount first.
         */
        private double amount;
        /**
         * dealType, payType and orderType are ints that default to 0 when unset; the class assigns
         * no meaning to any value.
         */
        private int dealType;
        private int payType;
        private String endAmount;
        private String shopName;
        private String shopWindowName;
        private int orderType;

        /**
         * Named getIsEmpty rather than isEmpty; JavaBeans introspection still accepts a
         * get-prefixed boolean method as the read method, for a property named isEmpty.
         */
        public boolean getIsEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }

        public int getMealType() {
            return mealType;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getDealType() {
            return dealType;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getEndAmount() {
            return endAmount;
        }

        public void setEndAmount(String endAmount) {
            this.endAmount = endAmount;
        }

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

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }
    }
}
