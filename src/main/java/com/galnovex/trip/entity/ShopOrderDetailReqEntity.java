/*
 * Serializable bean for one order's detail: shop and window names, status and evaluation codes,
 * refund, order and payment ids, times and amounts, plus a list of dish lines. Only plain
 * accessors exist, so none of the amounts is derived here, either from the dish list or from one
 * another. Most amounts are strings but discountMoney is an int, so mixing them needs parsing and
 * conversion.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class ShopOrderDetailReqEntity implements Serializable {
    private String name;
    private String shopWindowName;
    /**
     * orderStatus and evaluate are ints with no named constants in this class, so an unset value
     * reads 0 and the class gives no meaning to any number.
     */
    private int orderStatus;
    private String refundMoney;
    private String refundTime;
    private int evaluate;
    /**
     * orderId, orderNo and payNo are separate text ids; the bean does not link them or check them
     * against one another.
     */
    private String orderId;
    /**
     * The getter returns the stored list reference itself, so a caller that edits the returned
     * list edits this bean's dishes; the list is null until set.
     */
    private List<ShopOrderDetailReqEntity.DishListBean> dishList;
    private String money;
    private String orderNo;
    private String payNo;
    private String payTime;
    private String payName;
    private String billMoney;
    /**
     * An int, unlike the string amounts around it, so it holds only whole numbers: a discount such
     * as 1.5 cannot be stored, and an unset value reads 0.
     */
    private int discountMoney;
    private String payMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<ShopOrderDetailReqEntity.DishListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<ShopOrderDetailReqEntity.DishListBean> dishList) {
        this.dishList = dishList;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }

    public int getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(int discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * One dish line. Its quantity and price are both strings, so a line total needs both parsed
     * first: "2" and "3.50" give 7.00, and a blank or non-numeric value fails at that parse.
     */
    public static class DishListBean implements Serializable {
        private String specification;
        private String name;
        private String num;
        private String price;

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
