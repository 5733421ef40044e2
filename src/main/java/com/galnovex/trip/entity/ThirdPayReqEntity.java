/*
 * Holds the fields returned when a third-party payment request is made. They split into a
 * combined-payment group (hdl_code, hdl_ip, shop_code) and a single-payment group (order_id,
 * order_money), and is_hdl tells which group applies. Money values stay strings, so nothing here
 * parses or rounds them.
 */
package com.galnovex.trip.entity;

/**
 * @  发三方支付银联支付请求获取的返回结果
 */
public class ThirdPayReqEntity {
    private String amount;/**消费金额 */
    private String out_trade_no;/**订单号 */
    private String shop_id;/**商户id */
    private String ticket_id;/**优惠券id */
    /**
     * Starts at 0, which is not one of the listed codes, so an unset value stays distinguishable
     * from a real payment method.
     */
    private int pay_type=0;/**支付方式 1:支付宝 2:银联*/
    /**
     * Starts at 0, so a bean whose is_hdl was never set reads as the combined-payment case.
     */
    private int is_hdl=0;/**是否合单支付(0:合单支付 1:单支付)*/
    private String hdl_code;/**合单支付，hdl_code*/
    private String hdl_ip;/**合单支付，hdl_ip*/
    private String order_id;/**单支付，order_Id*/
    private String order_money;/**单支付，order_money*/
    private String shop_code;/**合单支付，hdl，shop_code*/

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getIs_hdl() {
        return is_hdl;
    }

    public void setIs_hdl(int is_hdl) {
        this.is_hdl = is_hdl;
    }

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
}
