/*
 * Holds one order's fields: appointment time and diner count, meal mode, shop and dining-window
 * identity, amounts, menu JSON, contact details, coupons and pay type. Each value is set and read
 * through its own accessor, with no checks or conversion, so whatever a caller stores is returned
 * unchanged. Amounts, counts and ids are all Strings, and only appointment is a primitive long.
 * toString prints a fixed subset of the fields for logging.
 */
package com.galnovex.trip.entity;

/**
 * 免开单获取微信支付信息的实体类
 */
public class FreeSheetOrderEntity {
    /**
     * Primitive long, so an entity whose setAppointment was never called reports 0 rather than
     * null; this class does not fix the unit.
     */
    private long appointment;//预约时间
    private String appointment_num;// 就餐人数
    private String takeMealType;// 预约就餐方式 0 堂食 1 自提 2 外卖
    private String shopId;// 门店ID
    private String shopName;// 门店名称
    private String shopWindowId;//餐厅ID
    private String shopWindowDeptId;//餐厅部门
    private String shopWindowName;//餐厅名称
    private String orderType;// 用餐类型 0-日常用餐；1- 工作餐
    /**
     * Kept as text like the other amounts; nothing in this class parses or rounds it, so the
     * caller chooses the number format.
     */
    private String orderMoney;// 实际支付
    /**
     * One String holding the whole JSON array; this class neither parses nor validates it, so
     * malformed text is stored as is.
     */
    private String orderMenu;// 订单菜单 ：[{"dishId":"菜品id";"dishName":“菜品名称”,"dishPrice":“菜品价格”,"dishNumber":“菜品数量”}]
    private String remark;// 备注
    /**
     * Not tied to takeMealType in this class: it may be set or null whatever meal mode is chosen.
     */
    private String shippingAddress;

    private String  phone;
    private String  name;
    private String  dcuNum;
    /**
     * One String for all coupon ids; nothing here splits it, so the caller decides how several ids
     * are joined.
     */
    private String  couponIds;
    private String  selfMentionTime;
    private String payTypeId;//支付类型ID  2是微信支付
    private String accompanyNum;//陪同人数
    private String entertainNum;//招待人数
    /**
     * Another amount kept as text; this class never combines it with orderMoney.
     */
    private String discountMoney;
    private String orderId;
    private String version;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDcuNum() {
        return dcuNum;
    }

    public void setDcuNum(String dcuNum) {
        this.dcuNum = dcuNum;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getAccompanyNum() {
        return accompanyNum;
    }

    public void setAccompanyNum(String accompaneNum) {
        this.accompanyNum = accompaneNum;
    }

    public String getEntertainNum() {
        return entertainNum;
    }

    public void setEntertainNum(String entertainNum) {
        this.entertainNum = entertainNum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSelfMentionTime() {
        return selfMentionTime;
    }

    public void setSelfMentionTime(String selfMentionTime) {
        this.selfMentionTime = selfMentionTime;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    @Override
    public String toString() {
        // Builds a one-line summary from shopId, phone, name, the shop and window fields,
        // orderType, orderMoney, orderMenu, remark, appointment, appointment_num, takeMealType,
        // shippingAddress and payTypeId. dcuNum, couponIds, selfMentionTime, accompanyNum,
        // entertainNum, discountMoney, orderId and version never appear, so logs built from it
        // cannot show them. Unset strings print as null, and appointment prints as a bare number.
        return "FreeSheetOrderEntity{" +
                "shopId='" + shopId+
                "'phone='" + phone+
                "'name='" + name+
                "', shopName='" + shopName + '\'' +
                ", shopWindowId='" + shopWindowId + '\'' +
                ", shopWindowDeptId='" + shopWindowDeptId + '\'' +
                ", shopWindowName='" + shopWindowName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderMoney='" + orderMoney + '\'' +
                ", orderMenu='" + orderMenu + '\'' +
                ", remark='" + remark + '\'' +
                ", appointment=" + appointment +
                ", appointment_num='" + appointment_num + '\'' +
                ", takeMealType='" + takeMealType + '\'' +
                ", shippingAddress='" + shippingAddress + '\'' +
                ", payTypeId='" + payTypeId + '\'' +
                '}';
    }

    public String getTakeMealType() {
        return takeMealType;
    }

    public void setTakeMealType(String takeMealType) {
        this.takeMealType = takeMealType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(String shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public String getShopWindowDeptId() {
        return shopWindowDeptId;
    }

    public void setShopWindowDeptId(String shopWindowDeptId) {
        this.shopWindowDeptId = shopWindowDeptId;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderMenu() {
        return orderMenu;
    }

    public void setOrderMenu(String orderMenu) {
        this.orderMenu = orderMenu;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getAppointment() {
        return appointment;
    }

    /**
     * Takes a primitive long, so a caller passing a null Long gets a NullPointerException at
     * unboxing before this body runs.
     */
    public void setAppointment(long appointment) {
        this.appointment = appointment;
    }

    /**
     * Under JavaBeans naming the property derived from this getter is appointment_num, so renaming
     * it changes that name for any code that maps properties by accessor.
     */
    public String getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(String appointment_num) {
        this.appointment_num = appointment_num;
    }
}
