/*
 * Serializable tree of order detail data with three parts. One OrderInfoBean holds order-level
 * values; a list of DishInfoBean groups each holds its own list of DishListBean lines; one
 * OrderNutrimealEntity holds nutrient values. Every type here is a static nested bean with plain
 * accessors and no logic. Nothing totals dish lines, checks money against counts or fills in
 * defaults; values stay exactly as a producer sets them.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes orderInfo, each dishInfo element and orderNutrimeal, which
 * is why every nested type implements Serializable. A member of a non-serializable type, including
 * a non-serializable List implementation, makes ObjectOutputStream throw NotSerializableException.
 */
public class OrderPersonDetailReqEntity implements Serializable {
    /**
     * Qualified with the outer class name. Inside this class the simple name OrderInfoBean already
     * means the nested type, which shadows the package's top-level OrderInfoBean, an empty class
     * with none of these fields.
     */
    private OrderPersonDetailReqEntity.OrderInfoBean orderInfo;
    /**
     * Null until set; code that loops over getDishInfo() without a null check throws
     * NullPointerException on a fresh instance.
     */
    private List<OrderPersonDetailReqEntity.DishInfoBean> dishInfo;
    private OrderPersonDetailReqEntity.OrderNutrimealEntity orderNutrimeal;

    /**
     * Returns the nested bean itself, so setters called on the result change this object's order
     * info; null until setOrderInfo runs.
     */
    public OrderPersonDetailReqEntity.OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderPersonDetailReqEntity.OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean's dishInfo.
     */
    public List<OrderPersonDetailReqEntity.DishInfoBean> getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(List<OrderPersonDetailReqEntity.DishInfoBean> dishInfo) {
        this.dishInfo = dishInfo;
    }

    public OrderPersonDetailReqEntity.OrderNutrimealEntity getOrderNutrimeal() {
        return orderNutrimeal;
    }

    public void setOrderNutrimeal(OrderPersonDetailReqEntity.OrderNutrimealEntity orderNutrimeal) {
        this.orderNutrimeal = orderNutrimeal;
    }

    /**
     * One group of dish lines. Its count and money are Strings and are not computed from dishList,
     * so they can disagree with the lines unless the producer keeps them in step.
     */
    public static class DishInfoBean implements Serializable {
        private String dishCount;
        private String dishMoney;
        /**
         * Each element is a DishListBean, whose num and price are typed numbers, unlike this
         * group's text totals.
         */
        private List<OrderPersonDetailReqEntity.DishInfoBean.DishListBean> dishList;
        private String mealDate;
        private String mealName;
        /**
         * orderStatus is a String here but an int in OrderInfoBean below, so matching a group to
         * its order's status needs a conversion such as Integer.parseInt, which throws on
         * non-numeric text.
         */
        private String orderStatus;

        public String getDishCount() {
            return dishCount;
        }

        public void setDishCount(String dishCount) {
            this.dishCount = dishCount;
        }

        public String getDishMoney() {
            return dishMoney;
        }

        public void setDishMoney(String dishMoney) {
            this.dishMoney = dishMoney;
        }

        /**
         * Same sharing as getDishInfo: the returned list is this group's own dishList, null until
         * set.
         */
        public List<OrderPersonDetailReqEntity.DishInfoBean.DishListBean> getDishList() {
            return dishList;
        }

        public void setDishList(List<OrderPersonDetailReqEntity.DishInfoBean.DishListBean> dishList) {
            this.dishList = dishList;
        }

        public String getMealDate() {
            return mealDate;
        }

        public void setMealDate(String mealDate) {
            this.mealDate = mealDate;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * One dish line: name, specification and meal name as text, num as an int and price as a
         * double, defaulting to null, 0 or 0.0 when unset.
         */
        public static class DishListBean implements Serializable {
            private String specification;
            private String name;
            /**
             * A line cost, if a caller forms one, is num times price: for example 3 times 2.5
             * gives 7.5. With double math, 3 times 0.1 gives 0.30000000000000004, so results may
             * need rounding before display.
             */
            private int num;
            private double price;
            /**
             * mealName appears both on each line and on the enclosing DishInfoBean; nothing keeps
             * the two in agreement.
             */
            private String mealName;

            public String getMealName() {
                return mealName;
            }

            public void setMealName(String mealName) {
                this.mealName = mealName;
            }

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

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }

    /**
     * Flat bag of order-level values with plain accessors. Numbers are split across types:
     * payMoney, orderMoney and discountMoney are doubles; orderStatus, takeMealStatus and evaluate
     * are ints; refund is a boolean; counts, ids and times are Strings.
     */
    public static class OrderInfoBean implements Serializable {
        /**
         * An int here but a String in DishInfoBean; a fresh instance reports 0, which cannot be
         * told apart from an explicit status 0.
         */
        private int orderStatus;
        /**
         * A String despite the is-prefix, with getter getIsShowMoney; the class fixes no accepted
         * values, so checks must match the producer's text.
         */
        private String isShowMoney;
        private String payNo;
        private String orderNo;
        private String payTypeName;
        /**
         * Primitive double, never null and 0.0 when unset, whereas OrderIdBean keeps its payMoney
         * as a nullable Double. Copying that Double into this setter unboxes it and throws
         * NullPointerException on null.
         */
        private double payMoney;
        private String shopWindowId;
        private String useMealTime;
        private String mealName;
        private String mealCode;
        private String id;
        private String refundTime;
        /**
         * A String here but an int in OrderOrganizationDetailEntity, so moving a value between the
         * two needs Integer.parseInt or String.valueOf.
         */
        private String takeMealType;
        private String selfMentionTime;
        private String startTime;
        private String endTime;
        private String remark;
        /**
         * countDown, like the time fields around it, is plain text; nothing here parses it, counts
         * it down or checks its format.
         */
        private String countDown;
        private String shippingAddress;
        private String userName;
        private String userPhone;
        private String shopWindowName;
        private String shopName;
        private String payTime;
        private String createTime;
        private String ts;
        /**
         * dishCount and dishCountMoney are text while orderMoney is a double; nothing derives one
         * from the other.
         */
        private String dishCount;
        private String dishCountMoney;
        /**
         * payMoney, orderMoney and discountMoney are stored independently. No code here checks
         * that, say, 10.0 less 2.5 equals a payMoney of 7.5, so they agree only if set that way.
         */
        private double orderMoney;
        private double discountMoney;
        /**
         * takeMealStatus and evaluate are ints defaulting to 0; the class assigns no meaning to
         * any value.
         */
        private int takeMealStatus;
        /**
         * A boolean with an is-prefixed getter, so JavaBeans introspection exposes it as property
         * refund, defaulting to false.
         */
        private boolean refund;
        private int evaluate;
        private String companyId;
        private String userId;
        private String shopId;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getIsShowMoney() {
            return isShowMoney;
        }

        public void setIsShowMoney(String isShowMoney) {
            this.isShowMoney = isShowMoney;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getShopWindowId() {
            return shopWindowId;
        }

        public void setShopWindowId(String shopWindowId) {
            this.shopWindowId = shopWindowId;
        }

        public String getUseMealTime() {
            return useMealTime;
        }

        public void setUseMealTime(String useMealTime) {
            this.useMealTime = useMealTime;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getMealCode() {
            return mealCode;
        }

        public void setMealCode(String mealCode) {
            this.mealCode = mealCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getTakeMealType() {
            return takeMealType;
        }

        public void setTakeMealType(String takeMealType) {
            this.takeMealType = takeMealType;
        }

        public String getSelfMentionTime() {
            return selfMentionTime;
        }

        public void setSelfMentionTime(String selfMentionTime) {
            this.selfMentionTime = selfMentionTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getShopWindowName() {
            return shopWindowName;
        }

        public void setShopWindowName(String shopWindowName) {
            this.shopWindowName = shopWindowName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getDishCount() {
            return dishCount;
        }

        public void setDishCount(String dishCount) {
            this.dishCount = dishCount;
        }

        public String getDishCountMoney() {
            return dishCountMoney;
        }

        public void setDishCountMoney(String dishCountMoney) {
            this.dishCountMoney = dishCountMoney;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public int getTakeMealStatus() {
            return takeMealStatus;
        }

        public void setTakeMealStatus(int takeMealStatus) {
            this.takeMealStatus = takeMealStatus;
        }

        public boolean isRefund() {
            return refund;
        }

        public void setRefund(boolean refund) {
            this.refund = refund;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Five boxed Double nutrient values, so each may be null, unlike NutritionTotalEntity's
     * primitive doubles. Unboxing, as in double h = getHeat(), throws NullPointerException on
     * null.
     */
    public static class OrderNutrimealEntity implements Serializable {
        private Double carbohydrate;
        private Double heat;
        private Double protein;
        private Double fat;
        private Double mealFibre;

        public Double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(Double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public Double getHeat() {
            return heat;
        }

        public void setHeat(Double heat) {
            this.heat = heat;
        }

        public Double getProtein() {
            return protein;
        }

        public void setProtein(Double protein) {
            this.protein = protein;
        }

        public Double getFat() {
            return fat;
        }

        public void setFat(Double fat) {
            this.fat = fat;
        }

        public Double getMealFibre() {
            return mealFibre;
        }

        public void setMealFibre(Double mealFibre) {
            this.mealFibre = mealFibre;
        }
    }
}
