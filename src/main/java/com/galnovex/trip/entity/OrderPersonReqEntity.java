/*
 * Mutable holder for one person's order line: an id, a payment time kept as a long, the appointee
 * name, an integer meal-pickup status, the order serial, the window name and the meal-use time as
 * a string. Each field has a plain getter and setter with no checks, so nulls and any integer
 * value pass through unchanged.
 */
package com.galnovex.trip.entity;

public class OrderPersonReqEntity {

    private String id;

    /**
     * A primitive long, so it reads 0 rather than null when it was never set; the unit of the
     * value is not fixed in this class.
     */
    private long pay_time;
    private String appointee_name;
    private int take_meal_status;
    private String order_serial;
    private String shop_window_name;
    private String use_meal_time;

    public String getUse_meal_time() {
        return use_meal_time;
    }

    public void setUse_meal_time(String use_meal_time) {
        this.use_meal_time = use_meal_time;
    }

    public String getShop_window_name() {
        return shop_window_name;
    }

    public void setShop_window_name(String shop_window_name) {
        this.shop_window_name = shop_window_name;
    }

    public String getOrder_serial() {
        return order_serial;
    }

    public void setOrder_serial(String order_serial) {
        this.order_serial = order_serial;
    }

    public String getAppointee_name() {
        return appointee_name;
    }

    public void setAppointee_name(String appointee_name) {
        this.appointee_name = appointee_name;
    }

    public int getTake_meal_status() {
        return take_meal_status;
    }

    public void setTake_meal_status(int take_meal_status) {
        this.take_meal_status = take_meal_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }
}
