/*
 * Holds one page of coupon records together with a total count and a showLoading flag, and defines
 * RecordsBean for each coupon. Each record mixes fields that describe a coupon (type, name, reduce
 * money, validity) with per-user fields (user coupon ID, QR code, consumed state, count), plus a
 * selectFlag that callers can toggle. Both classes are plain mutable holders, and nothing here
 * keeps total in step with the size of records.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {
    /**
     * Not tied to any other field in this class; it is false on a new instance.
     */
    private boolean showLoading;
    private List<CouponListBean.RecordsBean> records;
    /**
     * Stored exactly as set and never compared with records.size(), so callers must not assume the
     * two match.
     */
    private int total;

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public List<CouponListBean.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<CouponListBean.RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Being static and nested, records can be built and serialized without a CouponListBean
     * instance.
     */
    public static class RecordsBean implements Serializable {
        private int availableSence;
        private int couponType;
        private String name;
        /**
         * An Integer rather than an int, so it can be null when unset; unboxing a null value into
         * an int throws NullPointerException.
         */
        private Integer reduceMoney;
        /**
         * Held as text; nothing in this class parses it.
         */
        private String discountJson;
        private int validityDateType;
        /**
         * Both validity times are raw strings; no format is checked, and nothing enforces that the
         * begin time comes before the end time.
         */
        private String validityBeginTime;
        private String validityEndTime;
        /**
         * A String, unlike the int and boolean fields around it, so it holds whatever text the
         * setter receives.
         */
        private String isConsume;
        private String qrCode;
        private String couponId;
        private String userCouponId;
        /**
         * False on a new instance; two separate getters below both expose it.
         */
        private boolean selectFlag;
        /**
         * Kept as a String, not a number.
         */
        private String couponCount;

        public int getAvailableSence() {
            return availableSence;
        }

        public void setAvailableSence(int availableSence) {
            this.availableSence = availableSence;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getReduceMoney() {
            return reduceMoney;
        }

        public void setReduceMoney(Integer reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        public String getDiscountJson() {
            return discountJson;
        }

        public void setDiscountJson(String discountJson) {
            this.discountJson = discountJson;
        }

        public int getValidityDateType() {
            return validityDateType;
        }

        public void setValidityDateType(int validityDateType) {
            this.validityDateType = validityDateType;
        }

        public String getValidityBeginTime() {
            return validityBeginTime;
        }

        public void setValidityBeginTime(String validityBeginTime) {
            this.validityBeginTime = validityBeginTime;
        }

        public String getValidityEndTime() {
            return validityEndTime;
        }

        public void setValidityEndTime(String validityEndTime) {
            this.validityEndTime = validityEndTime;
        }

        public String getIsConsume() {
            return isConsume;
        }

        public void setIsConsume(String isConsume) {
            this.isConsume = isConsume;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        /**
         * Returns the same field as isSelectFlag, so both names always read one value.
         */
        public boolean getSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }
    }
}
