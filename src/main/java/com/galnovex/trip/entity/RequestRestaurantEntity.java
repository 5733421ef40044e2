/*
 * Filter set for a restaurant search, held as public mutable fields: area, type, amenity and
 * business filters, a name, city, coordinates and paging, plus two boolean flags. Most string
 * fields start as "" rather than null, so a fresh request carries empty values. The exceptions are
 * is_discount and is_zsz, which start null, and work_meal_shop, which starts at "0".
 */
package com.galnovex.trip.entity;

public class RequestRestaurantEntity {
    /**
     * 区域 ID
     */
    public String area_id = "";
    /**
     * 餐厅类型 ID
     */
    public String shop_type = "";
    /**
     * 24 小时营业{是，否}
     */
    public String business_status = "";
    /**
     * 预定方式{是，否}
     */
    public String order_type = "";
    /**
     * 停车位{大，中，小}
     */
    public String parking = "";
    /**
     * 免费 WiFi{有，无}
     */
    public String wifi = "";
    /**
     * 就餐情况 HashMap 类型 value:{-100，0，100}
     */
    public String shop_repast = "";
    /**
     * 内部包间{有，无}
     */
    public String room_status = "";
    /**
     * 商圈
     */
    public String business_area = "";
    /**
     * 营业时间类型
     */
    public String business_type = "";
    /**
     * 是否支持折扣店
     */
    public String is_discount;
    /**
     * 折扣商家分类ID
     */
    public String category_id = "";
    /**
     * 服务标识
     */
    public String dish_style = "";
    /**
     * 是否依云裳食
     */
    public String is_zsz;

    /**
     * 用餐人数
     */
    public String dinner_num = "";
    /**
     * 商家名称
     */
    public String shop_name = "";

    /**
     * 是否工作台里的商家
     * 1 表示是
     * 0 表示 不是工作台
     */
    public String work_meal_shop = "0";

    public String city_id = "";
    /**
     * The coordinates are strings, so any numeric check or conversion falls to the code that fills
     * or reads them.
     */
    public String lat = "";
    public String lng = "";
    public String page_num = "";
    public String page_size = "";
    /**
     * isSwipeRefresh and isEmpty both start false.
     */
    public boolean isSwipeRefresh;
    public boolean isEmpty;

}
