package com.galnovex.trip.entity;

/**
 * Request body for a booking-limit check, carrying party sizes, dish count and dish total, and the
 * shop window id and type. Every field is a boxed type, so an unset value stays null rather than
 * 0. Unboxing a getter result that is null throws NullPointerException.
 */
public class BizBookingLimitRequest {
    /**
     * 陪同人数
     */
    private Integer accompanyNum;
    /**
     * 招待人数
     */
    private Integer entertainNum;
    /**
     * 菜品总价
     */
    private Double menuMoney;
    /**
     * 菜品数量
     */
    private Integer menuNum;
    /**
     * 橱窗Id
     */
    private String shopWindowId;
    /**
     * 橱窗类型 0:普通；1：低价
     */
    private Integer shopWindowType;

    public Integer getAccompanyNum() {
        return accompanyNum;
    }

    public void setAccompanyNum(Integer accompanyNum) {
        this.accompanyNum = accompanyNum;
    }

    public Integer getEntertainNum() {
        return entertainNum;
    }

    public void setEntertainNum(Integer entertainNum) {
        this.entertainNum = entertainNum;
    }

    /**
     * The dish total is a Double, so it holds a binary floating-point value rather than exact
     * decimal cents.
     */
    public Double getMenuMoney() {
        return menuMoney;
    }

    public void setMenuMoney(Double menuMoney) {
        this.menuMoney = menuMoney;
    }

    public Integer getMenuNum() {
        return menuNum;
    }

    public void setMenuNum(Integer menuNum) {
        this.menuNum = menuNum;
    }

    public String getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(String shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public Integer getShopWindowType() {
        return shopWindowType;
    }

    public void setShopWindowType(Integer shopWindowType) {
        this.shopWindowType = shopWindowType;
    }
}
