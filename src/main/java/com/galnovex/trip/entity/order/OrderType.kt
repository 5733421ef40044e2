package com.galnovex.trip.entity.order

/**
 * Description：订单类型
 */
enum class OrderType {
    /**
     * Declaration order fixes each ordinal; reordering changes ordinal-based comparisons or
     * storage.
     */
    CATERING_DINE_IN,//餐饮：堂食
    CATERING_TAKE_OUT,//餐饮：外卖
    CATERING_RETAIL,//餐饮：零售
    CATERING_OTHER,//餐饮：其他
    AIR_TICKET,//机票
    HOTEL,//酒店
    CAR_HAILING,//专车
    TRAIN,//火车票
    PAY_FEE//还款
}
