package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * 查询商家列表时使用的字段
 */
public class ShopQueryEntity implements Serializable {

    /**
     * 用餐方式(1:堂食 2:外卖 3:自选)
     */
    public String dine_time;
    /**
     * 餐别(1:早 2:中 3:晚 4:不限)
     */
    public String dish_style;
    /**
     * 纬度
     */
    public String lat;
    /**
     * 经度
     */
    public String lng;
    /**
     * 菜系 查询全部不传或传0
     */
    public String repast_style;

    /**
     * Leaves every filter null, so any filter that is never set stays absent.
     */
    public ShopQueryEntity() {
    }
}
