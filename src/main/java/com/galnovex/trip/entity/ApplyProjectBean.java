/*
 * One row of the car-use information list in an expense application, where type 0 is a left/right
 * text item and type 1 is a divider. Each constructor fills a different subset of fields and the
 * rest keep their defaults, so type stays 0 (normal item) unless passed.
 */
package com.galnovex.trip.entity;

/**
 * 申请费用信息-用车信息
 */
public class ApplyProjectBean {
    public ApplyProjectBean() {
    }

    public ApplyProjectBean(String leftText, String hintText, int type, int id) {
        this.leftText = leftText;
        this.hintText = hintText;
        this.type = type;
        this.id = id;
    }

    public ApplyProjectBean(String leftText) {
        this.leftText = leftText;
    }

    /**
     * Sets only type, e.g. new ApplyProjectBean(1) gives a divider row with all texts null and id
     * 0.
     */
    public ApplyProjectBean(int type) {
        this.type = type;
    }

    public ApplyProjectBean(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Sets label and id; type stays 0, so the row renders as a normal item.
     */
    public ApplyProjectBean(String leftText, int id) {
        this.leftText = leftText;
        this.id = id;
    }

    public ApplyProjectBean(String leftText, int type, int id) {
        this.leftText = leftText;
        this.type = type;
        this.id = id;
    }

    private String leftText;
    private String rightText;
    private String hintText;
    private int id;
    private int type;//0:正常Item（左右格式），1：分界线

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
