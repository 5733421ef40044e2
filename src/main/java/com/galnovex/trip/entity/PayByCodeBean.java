/*
 * Mutable holder for pay-by-code data: device and trade numbers, ticket, shop and order
 * identifiers, a pay type and two money amounts, an is_hdl integer with hdl_code and hdl_ip
 * strings, and a payee name and id. Every field except is_hdl is a String, so amounts and type
 * codes stay as text and any parsing happens in the caller. The accessors are plain, and toString
 * gives a short summary.
 */
package com.galnovex.trip.entity;

public class PayByCodeBean {


    private String dcu_num;
    private String out_trade_no;
    /**
     * ticket_id : 00002116
     * pay_money : 200
     * shop_id : 00000587
     * order_money : 2000
     * pay_type : 3
     */

    private String ticket_id;
    /**
     * pay_money and order_money are kept as strings, so comparing or adding them needs an explicit
     * parse, and a blank or null value will fail any numeric parse.
     */
    private String pay_money;
    private String shop_id;
    private String order_money;
    private String pay_type;
    /**
     * hdl_code : 0007
     * hdl_ip : 192.168.1.16
     */

    private String hdl_code;
    private String hdl_ip;
    /**
     * order_id is separate from ticket_id and out_trade_no; each is set on its own, and nothing
     * here ties them together.
     */
    private String order_id;
    /**
     * 华多利点餐时返回支付时,返回的订单的商家 code
     */
    private String shop_code;
    /**
     * 华多利点餐时返回支付时, 点餐用户姓名,点餐卡号
     */
    private String payee_name;
    private String payee_id;

    public String getDcu_num() {
        return dcu_num;
    }

    public void setDcu_num(String dcu_num) {
        this.dcu_num = dcu_num;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public int getIs_hdl() {
        return is_hdl;
    }

    public void setIs_hdl(int is_hdl) {
        this.is_hdl = is_hdl;
    }

    /**
     * is_hdl is declared after its accessors; as a primitive int it reads 0 whenever it was never
     * set.
     */
    private int is_hdl;

    public String getHdl_code() {
        return hdl_code;
    }

    public void setHdl_code(String hdl_code) {
        this.hdl_code = hdl_code;
    }

    public String getHdl_ip() {
        return hdl_ip;
    }

    public void setHdl_ip(String hdl_ip) {
        this.hdl_ip = hdl_ip;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getPayee_id() {
        return payee_id;
    }

    public void setPayee_id(String payee_id) {
        this.payee_id = payee_id;
    }

    /**
     * Includes only ticket_id, pay_money, shop_id, order_money and pay_type; the other fields,
     * including the payee name and id, never appear in this output.
     */
    @Override
    public String toString() {
        return "PayByCodeBean{" +
                "ticket_id='" + ticket_id + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", order_money='" + order_money + '\'' +
                ", pay_type='" + pay_type + '\'' +
                '}';
    }
}
