/*
 * Serializable record that pairs a coupon bean with a marketing-enterprise bean, each held in its
 * own field with a getter and setter. Both fields start null and nothing here fills them, so a
 * caller or deserializer must set them before nested values are read.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CouponUnclaimedEntity implements Serializable {
    /**
     * Null until set; the getter returns this same reference, so changes made to the returned bean
     * show through this entity.
     */
    private CouponUnclaimedEntity.CtnCouponBean ctnCoupon;
    private CouponUnclaimedEntity.CtnMarketingEnterpriseBean ctnMarketingEnterprise;

    public CouponUnclaimedEntity.CtnCouponBean getCtnCoupon() {
        return ctnCoupon;
    }

    public void setCtnCoupon(CouponUnclaimedEntity.CtnCouponBean ctnCoupon) {
        this.ctnCoupon = ctnCoupon;
    }

    public CouponUnclaimedEntity.CtnMarketingEnterpriseBean getCtnMarketingEnterprise() {
        return ctnMarketingEnterprise;
    }

    public void setCtnMarketingEnterprise(CouponUnclaimedEntity.CtnMarketingEnterpriseBean ctnMarketingEnterprise) {
        this.ctnMarketingEnterprise = ctnMarketingEnterprise;
    }

    /**
     * Static nested class, so it can be created and deserialized without an outer instance; being
     * Serializable, it serializes along with the outer entity.
     */
    public static class CtnCouponBean implements Serializable {
        /**
         * Primitive ints default to 0 when no value is supplied, so 0 here cannot be told apart
         * from an absent value.
         */
        private int couponType;
        private int reduceMoney;
        /**
         * Held as raw text; nothing here parses it, so readers must decode the JSON themselves.
         */
        private String discountJson;
        private int validityDateType;
        /**
         * Stored as a plain String with no format check.
         */
        private String validityEndTime;
        private String id;

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getReduceMoney() {
            return reduceMoney;
        }

        public void setReduceMoney(int reduceMoney) {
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

        public String getValidityEndTime() {
            return validityEndTime;
        }

        public void setValidityEndTime(String validityEndTime) {
            this.validityEndTime = validityEndTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Single-field bean whose activityId stays null until set.
     */
    public static class CtnMarketingEnterpriseBean implements Serializable {
        private String activityId;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}
