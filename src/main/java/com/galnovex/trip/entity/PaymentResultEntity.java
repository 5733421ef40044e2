/*
 * Serializable result of a payment holding three strings: the pay number, the order id and is_pay.
 * is_pay is kept as text rather than a boolean, so any check of it works on its string value.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class PaymentResultEntity implements Serializable {

    /**
     * pay_no : 7360359058048
     * order_id :
     */

    private String pay_no;
    private String order_id;

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    private String is_pay;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
