/*
 * Serializable evaluation record: five boxed Float scores, an int order type, three text fields
 * and a list of per-dish CtnMenuEvaluatesBean entries, all behind plain accessors with no
 * computation. No score is derived from the others; each is stored as given, so they agree only if
 * the producer makes them agree.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class MyEvaluateBean implements Serializable {
    /**
     * Boxed Float, so any score may be null; unboxing a null into a float, as in float s =
     * getScore(), throws NullPointerException, so callers check before arithmetic.
     */
    private Float score;
    private Float serviceScore;
    private Float safeScore;
    private Float flavorScore;
    private Float environmentScore;
    /**
     * Primitive int, so it defaults to 0 when never set.
     */
    private int orderType;
    private String shopWindowName;
    private String createTime;
    private String content;
    /**
     * The getter returns the stored list itself, not a copy; for serialization its runtime list
     * type must also be Serializable, as ArrayList is.
     */
    private List<CtnMenuEvaluatesBean> ctnMenuEvaluates;

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public Float getSafeScore() {
        return safeScore;
    }

    public void setSafeScore(Float safeScore) {
        this.safeScore = safeScore;
    }

    public Float getFlavorScore() {
        return flavorScore;
    }

    public void setFlavorScore(Float flavorScore) {
        this.flavorScore = flavorScore;
    }

    public Float getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(Float environmentScore) {
        this.environmentScore = environmentScore;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CtnMenuEvaluatesBean> getCtnMenuEvaluates() {
        return ctnMenuEvaluates;
    }

    public void setCtnMenuEvaluates(List<CtnMenuEvaluatesBean> ctnMenuEvaluates) {
        this.ctnMenuEvaluates = ctnMenuEvaluates;
    }

    /**
     * Static nested and Serializable, which lets the enclosing bean serialize its list; num is a
     * String here while stepPraise is an int defaulting to 0.
     */
    public static class CtnMenuEvaluatesBean implements Serializable {
        private String specification;
        private String remark;
        private String dishName;
        private String num;
        private int stepPraise;

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getStepPraise() {
            return stepPraise;
        }

        public void setStepPraise(int stepPraise) {
            this.stepPraise = stepPraise;
        }
    }
}
