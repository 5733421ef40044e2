/*
 * Describes one entry of a restaurant list, carrying store data as Strings and int codes together
 * with a view_type that marks the kind of row. Fields match JSON keys of the same snake_case
 * names, and fastjson leaves city_id and loadURL out when writing JSON. Most accessors store and
 * return values unchanged. getAverage_spend is the exception: it turns numeric text into plain
 * decimal form on each read, while the setter keeps the raw text.
 */
package com.galnovex.trip.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class RestaurantListEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling, as long
     * as field changes stay compatible; changing this number makes earlier serialized data fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2146183289439034896L;

    /**
     * Leaves view_type at its initial -1 and every other field null or 0, ready for setters or a
     * JSON binder to fill.
     */
    public RestaurantListEntity() {
    }

    /**
     * Sets only view_type; all store fields stay null or 0, so an entry built this way carries no
     * restaurant data.
     */
    public RestaurantListEntity(int viewType) {
        this.view_type = viewType;
    }

    /**
     * id : string
     * business_status : 1
     * business_time : string
     * dish_style_name : string
     * distance : string
     * hall_seat : string
     * longitude : string
     * latitude : string
     * logo : string
     * name : string
     * parking : 1
     * seat : string
     */

    /**
     * 视图类型
     */
    public int view_type = -1;

    /**
     * 门店id
     * string
     */
    private String id;

    /**
     * 门店城市id
     */
    @JSONField(serialize = false)
    private String city_id;

    /**
     * 营业状态 （1）1营业中、2休息中、3回铺中、 4 门店准备中
     * integer
     */
    private int business_status;

    /**
     * 营业时间
     * string
     */
    private String business_time;

    /**
     * 菜系名称
     * string
     */
    private String dish_style_name;

    /**
     * 距离
     * string
     */
    private String distance;

    /**
     * 经度
     * string
     */
    private String longitude;

    /**
     * 纬度
     * string
     */
    private String latitude;

    /**
     * 门头照
     * string
     */
    private String logo;

    /**
     * 门店名称
     * string
     */
    private String name;

    /**
     * 是否有停车场
     * 1有 2没有
     * integer
     */
    private int parking;

    /**
     * 座位总数(单位:人)
     * string
     */
    private String seat;

    /**
     * 平均消费
     * string
     */
    private String average_spend;

    /**
     * 餐厅介绍(交给前端去截取)
     * string
     */
    private String reason;

    /**
     * 折扣
     * string
     */
    private String discount;

    /**
     * 门店状态 （1）1正常 2停用
     * integer
     */
    private int room_status;
    /**
     * 门店所在的大区名称
     */
    private String area_name;

    /**
     * 门店所在的商圈名称
     */
    private String business_area;

    /**
     * 菜品数量（1）
     */
    private int order_dishes;

    /**
     * 是否正在招募中商众客 0 否 1 是
     * string
     */
    private String is_zsz;

    /**
     * 是否参与了会员营销活动 o 否 1 是
     * string
     */
    private String is_vip;
    /**
     * serialize = false drops loadURL from fastjson output only; reading it from JSON still works,
     * and since the field is not transient it still travels through Java serialization.
     */
    @JSONField(serialize = false)
    private String loadURL;
    public String getLoadURL() {
        return loadURL;
    }
    public void setLoadURL(String loadURL) {
        this.loadURL = loadURL;
    }

    public int getOrder_dishes() {
        return order_dishes;
    }

    public void setOrder_dishes(int order_dishes) {
        this.order_dishes = order_dishes;
    }

    /**
     * Returns null for a null or empty value. Otherwise the text is parsed as a BigDecimal and
     * written without an exponent, so "1.5E+2" gives "150" and "12.50" keeps its trailing zero.
     * Text that is not a number is returned as it is.
     */
    public String getAverage_spend() {
        // TextUtils.isEmpty treats null and "" alike, but whitespace such as " " is not empty: it
        // reaches the BigDecimal parse, fails, and comes back unchanged.
        if(!TextUtils.isEmpty(average_spend))
        {
            // 以普通小数形式返回，不使用科学计数法
            try {
                // The BigDecimal constructor accepts a sign, a decimal point and an exponent, so
                // "-3e2" parses, while "abc" or "1,000" throws NumberFormatException.
                BigDecimal db = new BigDecimal(average_spend);
                // toPlainString keeps the parsed scale and expands exponents: "1E-3" gives
                // "0.001", "-3e2" gives "-300" and "2.00" stays "2.00".
                return db.toPlainString();
            } catch (NumberFormatException e) {
                // Non-numeric text such as "abc" is returned exactly as stored rather than
                // dropped.
                return average_spend;
            }
        }

        return null;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    /**
     * Stores the raw text; normalization happens only in getAverage_spend, so the field itself may
     * hold "1.5E+2".
     */
    public void setAverage_spend(String average_spend) {
        this.average_spend = average_spend;
    }

    public int getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(int business_status) {
        this.business_status = business_status;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getDish_style_name() {
        return dish_style_name;
    }

    public void setDish_style_name(String dish_style_name) {
        this.dish_style_name = dish_style_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParking() {
        return parking;
    }

    public void setParking(int parking) {
        this.parking = parking;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getRoom_status() {
        return room_status;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    /**
     * view_type is also public, so it can be changed directly without going through this setter.
     */
    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    /**
     * city_id can be read here and filled from JSON, yet fastjson omits it when writing because of
     * serialize = false.
     */
    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_zsz() {
        return is_zsz;
    }

    public void setIs_zsz(String is_zsz) {
        this.is_zsz = is_zsz;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Assigns every field by position. view_type comes third, after city_id, and many neighbouring
     * parameters are Strings, so swapped arguments compile without error. average_spend is stored
     * raw and only normalized by its getter.
     */
    public RestaurantListEntity(String id, String city_id, int view_type, int business_status, String business_time, String dish_style_name, String distance, String longitude, String latitude, String logo, String name, int parking, String seat, String average_spend, String reason, String discount, int room_status, String area_name, String business_area, int order_dishes, String loadURL, String is_zsz, String is_vip) {
        this.id = id;
        this.city_id = city_id;
        this.view_type = view_type;
        this.business_status = business_status;
        this.business_time = business_time;
        this.dish_style_name = dish_style_name;
        this.distance = distance;
        this.longitude = longitude;
        this.latitude = latitude;
        this.logo = logo;
        this.name = name;
        this.parking = parking;
        this.seat = seat;
        this.average_spend = average_spend;
        this.reason = reason;
        this.discount = discount;
        this.room_status = room_status;
        this.area_name = area_name;
        this.business_area = business_area;
        this.order_dishes = order_dishes;
        this.loadURL = loadURL;
        this.is_zsz = is_zsz;
        this.is_vip = is_vip;
    }
}
