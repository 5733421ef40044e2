/*
 * Record of one balance flow entry. Its two lookup methods turn a numeric code string into a
 * display label and store that label in the matching public field. Calling getDeal_type or
 * getPay_type therefore writes state as well as reading it, and toString shows the label from the
 * last lookup.
 */
package com.galnovex.trip.entity;

public class BalanceFlowDetailEntity {

    public String amount;
    public long create_time;
    public String deal_type;
    public String pay_type;
    public String trade_no;
    public String user;
    public String shop_name;

    /**
     * Parses dealType with Integer.parseInt, so null or non-numeric input throws
     * NumberFormatException. Codes 0 through 7 each pick a label; any other number, for example
     * "9", stores and returns "".
     */
    public String getDeal_type(String dealType) {
        switch (Integer.parseInt(dealType)) {
            case 0:
                deal_type = "充值";
                break;
            case 1:
                deal_type = "订单消费";
                break;
            case 2:
                deal_type = "提现";
                break;
            case 3:
                deal_type = "转账";
                break;
            case 4:
                deal_type = "缴纳保证金";
                break;
            case 5:
                deal_type = "退保证金";
                break;
            case 6:
                deal_type = "垫付";
                break;
            case 7:
                deal_type = "归还垫付";
                break;
            default:
                deal_type = "";
                break;
        }
        return deal_type;
    }

    /**
     * Works like getDeal_type but for pay codes 1 through 6; "0" or any other unlisted number
     * stores and returns "".
     */
    public String getPay_type(String payType) {
        switch (Integer.parseInt(payType)) {
            case 1:
                pay_type = "余额付款";
                break;
            case 2:
                pay_type = "线下付款";
                break;
            case 3:
                pay_type = "微信支付";
                break;
            case 4:
                pay_type = "支付宝支付";
                break;
            case 5:
                pay_type = "优惠券支付";
                break;
            case 6:
                pay_type = "个人支付";
                break;
            default:
                pay_type = "";
                break;
        }
        return pay_type;
    }

    @Override
    public String toString() {
        return "BalanceFlowDetailEntity{" +
                "amount='" + amount + '\'' +
                ", create_time='" + create_time + '\'' +
                ", deal_type='" + deal_type + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", trade_no='" + trade_no + '\'' +
                ", user='" + user + '\'' +
                '}';
    }
}
