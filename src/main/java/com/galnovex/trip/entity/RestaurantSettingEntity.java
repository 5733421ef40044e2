/*
 * Holds a store's settings as a plain bean: booking switches and rules, accepted send-way and meal
 * codes, printing and screen flags, screen addresses and client options. Nested static classes
 * model the structured parts, namely ClientSettingBean, SelfTimeListsBean and BookingTimeBean with
 * its FirstMealSepBean and EndMealSepBean. Every accessor stores or returns the field as is, with
 * no parsing or defaults. Code values therefore arrive as the JSON gave them, some as Integer and
 * some as String, and lists may be null or hold untyped elements.
 */
package com.galnovex.trip.entity;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
public class RestaurantSettingEntity {

    /**
     * isBooking : 1
     * isSendWay : 1,2,3,4
     * isCanOnlineOrder : 0
     * takeMealType : [1,2]
     * takeAwayList : []
     * deliveryScreenUrl : string
     * bookingRule : 0
     * selfPathLists : ["string"]
     * bookingMealType : 0
     * selfTimeLists : [{"startTime":"18:00","endTime":"20:00"},{"startTime":"09:00","endTime":"10:00"}]
     * isPosShowConsumeInfo : 0
     * bookingMealShowModel : 0
     * bookingTime : {"bookingDay":"2018-05-17","timeInterval":"07:30-10:00,10:20-12:20","refundDeadlineList":[{"content":"2.响i显示不清了塑胶","money":0,"endDay":3,"endTime":"12:30","startTime":"10:30","startDay":1}],"beginTime":"07:30","endTime":"10:00","firstMealSep":{"firstDay":"30","firstHour":"12"},"mealTypeList":[{"mealTypeName":"3小时后","fulfillmentTime":1}],"endMealSep":{"endDay":"22","endHour":"12"}}
     * ptintType : 1
     * printNum : 2
     * printType : 3
     * isScreen : 1
     * isPrint : 1
     * dishScreenUrl : string
     * version : 0
     * clientSetting : {"payCodeShowTimeInterval":60}
     * selfGetList : []
     * makingScreenUrl : string
     * orderSence : [0,1,2]
     * posShowInfo : ["string"]
     * dishBillScreenUrl : string
     */

    //是否接受预约(0否、1是)(加入-预约信息接口返回)
    private Integer isBooking;
    //接受外卖送餐方式(1配送给我、2提供配送地址、3运营代配)
    private String isSendWay;
    //  是否可在线点餐下单(0否、1是)(加入-订单信息接口返回)
    private Integer isCanOnlineOrder;
    //可接受就餐方式  1.备餐上门自取   2.歌台到店自取     3.抖音堂食  4.菜品到店  5.菜品上门
    private List<Integer> takeMealType;
    /**
     * List<?> names no element class, so elements are whatever the JSON library builds for them,
     * and readers must check and cast each one.
     */
    private List<?> takeAwayList;
    //外卖PC广告屏地址
    private String deliveryScreenUrl;
    //  预约规则(0特定时间内、1提前一定天数)(加入-预约信息接口返回)
    private Integer bookingRule;
    /**
     * Holds strings only, and stays null when the key is missing.
     */
    private List<String> selfPathLists;
    //  预约规则规则(0特定时间内、1提前一定天数)(加入-预约信息接口返回)
    private Integer bookingMealType;
    //   特定时间内规则
    private List<SelfTimeListsBean> selfTimeLists;
    //   手台结算时是否显示消费者信息(0否、1是)(加入-POS功能设置接口返回)
    private String isPosShowConsumeInfo;
    //   （接口数据无）预约餐时间展示模式(0、模式一、1模式二)(加入-预约信息接口返回)
    private Integer bookingMealShowModel;
    //   订餐规则
    private BookingTimeBean bookingTime;
    //   餐流类型 0 扫码取餐 1 直接呼号取餐  2 开关门显示（关门） 3 自定义文字 (接口数据无)
    private Integer ptintType;
    //   是否开启小票   1 开启与 2 关闭
    private  Integer printNum;
    //   是否开启小票  1小票 2厨小标签 3二者都   默认2
    private String printType;
    //   是否开启pos  1开启与 2 关闭
    private String isScreen;
    //   出单 1开启与 2 关闭
    private String  isPrint;
    //   pos端广告屏地址
    private String dishScreenUrl;
    /**
     * Boxed like the other Integer settings, so a missing value reads as null, not 0.
     */
    private Integer version;
    //   顾客点餐页面主题色 (接口数据无)
    private ClientSettingBean clientSetting;
    /**
     * Typed List<Object> rather than List<?>, so its setter accepts only a List<Object>; passing a
     * List<String> fails to compile, whereas setTakeAwayList takes any list.
     */
    private List<Object> selfGetList;
    //   （出品大屏）制作广告屏地址 (接口数据无)
    private String makingScreenUrl;
    //   基础信息中的订单场景 (0 门店订、1外卖、2小程序点单)(接口数据无)
    private List<Integer> orderSence;
    //   基础信息中的是否展示信息(1.折扣信息、)，多选
    private List<String> posShowInfo;
    //  pos端大屏地址
    private String dishBillScreenUrl;

    /**
     * isOrderWay is declared below these accessors; Java resolves fields across the whole class
     * body, so the order does not matter.
     */
    public   String getIsOrderWay() {
        return isOrderWay;
    }

    public    void setIsOrderWay(String isOrderWay) {
        this.isOrderWay = isOrderWay;
    }

    //   是否开启重复出单(0关闭 1开启)
    private String isOrderWay;

    /**
     * Returns a boxed Integer that is null when unset. Comparing it with an int, as in
     * getIsBooking() == 1, unboxes it and throws NullPointerException, so check for null first or
     * use Integer.valueOf(1).equals(...).
     */
    public Integer getIsBooking() {
        return isBooking;
    }

    public void setIsBooking(Integer isBooking) {
        this.isBooking = isBooking;
    }

    /**
     * Several send-way codes share one string, as in the sample "1,2,3,4"; split(",") gives "1",
     * "2", "3" and "4", and no splitting happens here.
     */
    public String getIsSendWay() {
        return isSendWay;
    }

    public void setIsSendWay(String isSendWay) {
        this.isSendWay = isSendWay;
    }

    public Integer getIsCanOnlineOrder() {
        return isCanOnlineOrder;
    }

    public void setIsCanOnlineOrder(Integer isCanOnlineOrder) {
        this.isCanOnlineOrder = isCanOnlineOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<Integer> getTakeMealType() {
        return takeMealType;
    }

    public void setTakeMealType(List<Integer> takeMealType) {
        this.takeMealType = takeMealType;
    }

    public List<?> getTakeAwayList() {
        return takeAwayList;
    }

    public void setTakeAwayList(List<?> takeAwayList) {
        this.takeAwayList = takeAwayList;
    }

    public String getDeliveryScreenUrl() {
        return deliveryScreenUrl;
    }

    public void setDeliveryScreenUrl(String deliveryScreenUrl) {
        this.deliveryScreenUrl = deliveryScreenUrl;
    }

    public Integer getBookingRule() {
        return bookingRule;
    }

    public void setBookingRule(Integer bookingRule) {
        this.bookingRule = bookingRule;
    }

    public List<String> getSelfPathLists() {
        return selfPathLists;
    }

    public void setSelfPathLists(List<String> selfPathLists) {
        this.selfPathLists = selfPathLists;
    }

    public Integer getBookingMealType() {
        return bookingMealType;
    }

    public void setBookingMealType(Integer bookingMealType) {
        this.bookingMealType = bookingMealType;
    }

    public List<SelfTimeListsBean> getSelfTimeLists() {
        return selfTimeLists;
    }

    public void setSelfTimeLists(List<SelfTimeListsBean> selfTimeLists) {
        this.selfTimeLists = selfTimeLists;
    }

    public String getIsPosShowConsumeInfo() {
        return isPosShowConsumeInfo;
    }

    public void setIsPosShowConsumeInfo(String isPosShowConsumeInfo) {
        this.isPosShowConsumeInfo = isPosShowConsumeInfo;
    }

    public Integer getBookingMealShowModel() {
        return bookingMealShowModel;
    }

    public void setBookingMealShowModel(Integer bookingMealShowModel) {
        this.bookingMealShowModel = bookingMealShowModel;
    }

    public BookingTimeBean getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(BookingTimeBean bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * ptintType and printType are separate fields with different types, Integer and String;
     * reading one never yields the other.
     */
    public Integer getPtintType() {
        return ptintType;
    }

    public void setPtintType(Integer ptintType) {
        this.ptintType = ptintType;
    }

    public Integer getPrintNum() {
        return printNum;
    }

    public void setPrintNum(Integer printNum) {
        this.printNum = printNum;
    }

    /**
     * printType is a String, so it must be compared with "3" rather than 3:
     * Integer.valueOf(3).equals("3") is false.
     */
    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    /**
     * isScreen, isPrint and isPosShowConsumeInfo are Strings while printNum is an Integer, so each
     * flag needs a comparison of its own type.
     */
    public String getIsScreen() {
        return isScreen;
    }

    public void setIsScreen(String isScreen) {
        this.isScreen = isScreen;
    }

    public String getIsPrint() {
        return isPrint;
    }

    public void setIsPrint(String isPrint) {
        this.isPrint = isPrint;
    }

    public String getDishScreenUrl() {
        return dishScreenUrl;
    }

    public void setDishScreenUrl(String dishScreenUrl) {
        this.dishScreenUrl = dishScreenUrl;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Null when the JSON had no clientSetting object; callers must check before reading
     * payCodeShowTimeInterval.
     */
    public ClientSettingBean getClientSetting() {
        return clientSetting;
    }

    public void setClientSetting(ClientSettingBean clientSetting) {
        this.clientSetting = clientSetting;
    }

    public List<Object> getSelfGetList() {
        return selfGetList;
    }

    public void setSelfGetList(List<Object> selfGetList) {
        this.selfGetList = selfGetList;
    }

    public String getMakingScreenUrl() {
        return makingScreenUrl;
    }

    public void setMakingScreenUrl(String makingScreenUrl) {
        this.makingScreenUrl = makingScreenUrl;
    }

    /**
     * Holds scene codes as Integers, as in the sample [0,1,2]; getOrderSence().contains(1)
     * autoboxes 1 and matches, but the list may be null.
     */
    public List<Integer> getOrderSence() {
        return orderSence;
    }

    public void setOrderSence(List<Integer> orderSence) {
        this.orderSence = orderSence;
    }

    public List<String> getPosShowInfo() {
        return posShowInfo;
    }

    public void setPosShowInfo(List<String> posShowInfo) {
        this.posShowInfo = posShowInfo;
    }

    public String getDishBillScreenUrl() {
        return dishBillScreenUrl;
    }

    public void setDishBillScreenUrl(String dishBillScreenUrl) {
        this.dishBillScreenUrl = dishBillScreenUrl;
    }

    /**
     * Keeps payCodeShowTimeInterval as text although the sample holds the number 60;
     * Integer.parseInt("60") gives 60 and throws NumberFormatException on null or non-digit text.
     */
    public static class ClientSettingBean {
        /**
         * payCodeShowTimeInterval : 60
         */

        private String payCodeShowTimeInterval;

        public String getPayCodeShowTimeInterval() {
            return payCodeShowTimeInterval;
        }

        public void setPayCodeShowTimeInterval(String payCodeShowTimeInterval) {
            this.payCodeShowTimeInterval = payCodeShowTimeInterval;
        }
    }

    /**
     * Holds one window as two "HH:mm" strings, stored as given. Zero-padded values order correctly
     * as text, since "09:00".compareTo("10:00") is negative. The sample list is not sorted:
     * 18:00-20:00 comes before 09:00-10:00.
     */
    public static class SelfTimeListsBean {
        /**
         * startTime : 18:00
         * endTime : 20:00
         */

        private String startTime;
        private String endTime;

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
    }

    /**
     * Groups one booking day's time data. timeInterval packs several ranges into one string, while
     * beginTime and endTime hold a single pair; in the sample they equal the first range,
     * 07:30-10:00.
     */
    public static class BookingTimeBean {
        /**
         * bookingDay : 2018-05-17
         * timeInterval : 07:30-10:00,10:20-12:20
         * refundDeadlineList : [{"content":"2.响i显示不清了塑胶","money":0,"endDay":3,"endTime":"12:30","startTime":"10:30","startDay":1}]
         * beginTime : 07:30
         * endTime : 10:00
         * firstMealSep : {"firstDay":"30","firstHour":"12"}
         * mealTypeList : [{"mealTypeName":"3小时后","fulfillmentTime":1}]
         * endMealSep : {"endDay":"22","endHour":"12"}
         */

        private String bookingDay;
        /**
         * Splitting "07:30-10:00,10:20-12:20" on "," and then "-" yields the pairs 07:30/10:00 and
         * 10:20/12:20; nothing here does that split.
         */
        private String timeInterval;
        private String beginTime;
        private String endTime;
        private FirstMealSepBean firstMealSep;
        private EndMealSepBean endMealSep;
        /**
         * Sample elements are objects with content, money, startDay, endDay, startTime and endTime
         * keys, but List<?> gives them no class, so each must be cast before use.
         */
        private List<?> refundDeadlineList;
        /**
         * Sample elements carry mealTypeName and fulfillmentTime; like refundDeadlineList, the
         * list is untyped.
         */
        private List<?> mealTypeList;

        /**
         * Text in the sample's year-month-day form; it is not parsed into a date here.
         */
        public String getBookingDay() {
            return bookingDay;
        }

        public void setBookingDay(String bookingDay) {
            this.bookingDay = bookingDay;
        }

        public List<?> getRefundDeadlineList() {
            return refundDeadlineList;
        }

        public void setRefundDeadlineList(List<?> refundDeadlineList) {
            this.refundDeadlineList = refundDeadlineList;
        }

        public FirstMealSepBean getFirstMealSep() {
            return firstMealSep;
        }

        public void setFirstMealSep(FirstMealSepBean firstMealSep) {
            this.firstMealSep = firstMealSep;
        }

        public EndMealSepBean getEndMealSep() {
            return endMealSep;
        }

        public void setEndMealSep(EndMealSepBean endMealSep) {
            this.endMealSep = endMealSep;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<?> getMealTypeList() {
            return mealTypeList;
        }

        public void setMealTypeList(List<?> mealTypeList) {
            this.mealTypeList = mealTypeList;
        }

        /**
         * Keeps firstDay and firstHour as text, with sample values "30" and "12", so they need
         * parsing before any arithmetic.
         */
        public static class FirstMealSepBean {
            /**
             * firstDay : 30
             * firstHour : 12
             */

            private String firstDay;
            private String firstHour;

            public String getFirstDay() {
                return firstDay;
            }

            public void setFirstDay(String firstDay) {
                this.firstDay = firstDay;
            }

            public String getFirstHour() {
                return firstHour;
            }

            public void setFirstHour(String firstHour) {
                this.firstHour = firstHour;
            }
        }

        /**
         * Mirrors FirstMealSepBean with endDay and endHour, sample values "22" and "12", also kept
         * as text.
         */
        public static class EndMealSepBean {
            /**
             * endDay : 22
             * endHour : 12
             */

            private String endDay;
            private String endHour;

            public String getEndHour() {
                return endHour;
            }

            public void setEndHour(String endHour) {
                this.endHour = endHour;
            }

            public String getEndDay() {
                return endDay;
            }

            public void setEndDay(String endDay) {
                this.endDay = endDay;
            }
        }
    }
}
