/*
 * Holds payment and free-charge settings as raw values. Most flags are Strings, isBooking and
 * paymentSettingType are ints, and payType and mealWay are lists. No parsing, defaults beyond
 * Java's or checks happen here, so callers compare the stored values themselves.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class FreePaymentInfo {

    private String isCanFreeCharge;//申请是否接受免费
    private int isBooking;//订餐是否接受未来预定
    private String isCanOnlineOrder;// 在线点餐时是否提交申请免费
    private String isCanHideOrgCrcode;//是否隐藏公司编码
    private String isCanHidePersonCrcode;//隐藏个人编码
    private String isCanShowMoneyForFreeCharge;//申请免费时是否显示金额
    private String isCanLimitNumForFreeCharge;//申请免费时是否限制就餐人数
    /**
     * Kept as an unparsed String and null until set; any numeric use needs conversion by the
     * caller.
     */
    private String limitStandard;
    /**
     * Defaults to 0 when never set, the same as a stored 0, so the two cannot be told apart.
     */
    private int paymentSettingType;//支付设置类型
    /**
     * Integer codes, unlike the String flags above. The list is null until setPayType is called
     * and is returned as is.
     */
    private List<Integer> payType;
    /**
     * Null until set. Getter and setter hand the same list reference back and forth, so changes
     * through one reference show through the other.
     */
    private List<String> mealWay;

    public String getIsCanFreeCharge() {
        return isCanFreeCharge;
    }

    public void setIsCanFreeCharge(String isCanFreeCharge) {
        this.isCanFreeCharge = isCanFreeCharge;
    }

    /**
     * A primitive int, so a never-set value reads as 0 rather than null.
     */
    public int getIsBooking() {
        return isBooking;
    }

    public void setIsBooking(int isBooking) {
        this.isBooking = isBooking;
    }

    public String getIsCanOnlineOrder() {
        return isCanOnlineOrder;
    }

    public void setIsCanOnlineOrder(String isCanOnlineOrder) {
        this.isCanOnlineOrder = isCanOnlineOrder;
    }

    public String getIsCanHideOrgCrcode() {
        return isCanHideOrgCrcode;
    }

    public void setIsCanHideOrgCrcode(String isCanHideOrgCrcode) {
        this.isCanHideOrgCrcode = isCanHideOrgCrcode;
    }

    public List<Integer> getPayType() {
        return payType;
    }

    public void setPayType(List<Integer> payType) {
        this.payType = payType;
    }

    public List<String> getMealWay() {
        return mealWay;
    }

    public void setMealWay(List<String> mealWay) {
        this.mealWay = mealWay;
    }


    public String getIsCanShowMoneyForFreeCharge() {
        return isCanShowMoneyForFreeCharge;
    }

    public void setIsCanShowMoneyForFreeCharge(String isCanShowMoneyForFreeCharge) {
        this.isCanShowMoneyForFreeCharge = isCanShowMoneyForFreeCharge;
    }

    public String getLimitStandard() {
        return limitStandard;
    }

    public void setLimitStandard(String limitStandard) {
        this.limitStandard = limitStandard;
    }

    public String getIsCanHidePersonCrcode() {
        return isCanHidePersonCrcode;
    }

    public void setIsCanHidePersonCrcode(String isCanHidePersonCrcode) {
        this.isCanHidePersonCrcode = isCanHidePersonCrcode;
    }

    public String getIsCanLimitNumForFreeCharge() {
        return isCanLimitNumForFreeCharge;
    }

    public void setIsCanLimitNumForFreeCharge(String isCanLimitNumForFreeCharge) {
        this.isCanLimitNumForFreeCharge = isCanLimitNumForFreeCharge;
    }

    public int getPaymentSettingType() {
        return paymentSettingType;
    }

    public void setPaymentSettingType(int paymentSettingType) {
        this.paymentSettingType = paymentSettingType;
    }
}
