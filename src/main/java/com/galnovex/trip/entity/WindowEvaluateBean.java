/*
 * Holds the rating data for one serving window: an overall score, four category scores, the
 * window's name and id, a step value and a like flag. Every number goes through a plain setter
 * with no checks, so nothing here limits the scores to a range or praise to 0 and 1.
 */
package com.galnovex.trip.entity;

 /*
 * 档口评价信息
 */

public class WindowEvaluateBean {
    /**
     * Scores are doubles, so fractional ratings such as 4.5 are kept exactly as given.
     */
    private double score; /// 评价数
    private double flavorScore; /// 招牌菜评分
    private String shopWindowName; /// 窗口名
    private double serviceScore; /// 服务评分
    private double environmentScore; /// 环境评分，
    private double safeScore; /// 卫生评分
    /**
     * An int kept alongside the scores; this class does not apply it to them.
     */
    private int step; /// 步长
    private int shopWindowId; /// 窗口id
    private int praise; /// 0--1 点/取消赞

    public double getSafeScore() {
        return safeScore;
    }

    public void setSafeScore(double safeScore) {
        this.safeScore = safeScore;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getFlavorScore() {
        return flavorScore;
    }

    public void setFlavorScore(double flavorScore) {
        this.flavorScore = flavorScore;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public double getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(double environmentScore) {
        this.environmentScore = environmentScore;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(int shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
