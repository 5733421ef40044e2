/*
 * Models one order with its status code, identifiers, amounts, shop and company details, payment
 * options and dish data. Money values are stored raw and passed through
 * StringUtil.getFormattedMoney each time their getters read them, while the setters store their
 * input unchanged. compareTo orders orders by the time field with the larger time first.
 * getOrdeStatus turns a status code into a short label from string resources, which requires the
 * MyApplication instance. getStringOrderStatus builds a digit string from a fixed set of status
 * codes.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 订单 bean
 */
public class OrderEntity implements Serializable, Comparable {

    /**
     * 创建完成
     */
    public static final int ORDER_STATUS_0 = 0;

    /**
     * 已确认
     */
    public static final int ORDER_STATUS_1 = 1;

    /**
     * 已完成
     */
    public static final int ORDER_STATUS_2 = 2;

    /**
     * 已取消
     */
    public static final int ORDER_STATUS_3 = 3;

    /**
     * 已确认2
     */
    public static final int ORDER_STATUS_4 = 4;

    /**
     * 已拒绝
     */
    public static final int ORDER_STATUS_5 = 5;

    /**
     * 已拒绝2
     */
    public static final int ORDER_STATUS_6 = 6;

    /**
     * 超时到店
     */
    public static final int ORDER_STATUS_7 = 7;

    /**
     * 待付款
     */
    public static final int ORDER_STATUS_8 = 8;

    /**
     * 支付失败
     */
    public static final int ORDER_STATUS_9 = 9;

    /**
     * Millisecond value that compareTo passes to compareToTime. As a primitive long it reads 0
     * when never set, so such orders sort after every order with a positive time.
     */
    public long time;

    /**
     * 预约号码
     */
    public String appointment_num;
    /**
     * 预约时间
     */
    public Long appointment_time;
    /**
     * 企业名称
     */
    public String company_name;
    /**
     * 订单菜品状态
     */
    public int dish_status;
    /**
     * Private, unlike most fields here, and reached through getId and setId; toString includes it.
     */
    private String id;
    /**
     * 订单金额
     */
    public String order_money;
    /**
     * 订单号
     */
    public String order_serial;
    /**
     * 订单开始时间
     */
    public Long order_start;
    /**
     * 订单状态
     */
    public int order_status;
    /**
     * 支付方式
     */
    public String pay_name;
    /**
     * 店铺id
     */
    public String shop_id;
    /**
     * 店铺名称
     */
    public String shop_name;
    /**
     * 店铺图片
     */
    public String shop_url;
    /**
     * 店铺优惠详情
     */
    private ShopDiscountEntity shop_discount;
    /**
     * 用户id
     */
    public String user_id;

    /**
     * 用户名称
     */
    public String user_name;

    /**
     * 企业Id
     */
    public String company_id;
    /**
     * 需要支付的钱
     */
    private String pay_money;

    /**
     * 订单类型
     */
    private int order_type;
    /**
     * 订单发起方(0-用户，1商家，2平台）
     */

    private int sponsor_type;
    /**
     * 使用的白条券id
     */
    private String user_ticket_id;

    /***
     * 白条券使用金额
     */
    public String privilege_amount;

    /**
     * 提醒商家
     */
    public int reminder;

    public String appointment_remark;

    /**
     * 评价
     */
    public int evaluate;

    /**
     * Stored raw; getDiscount_before formats it, so read it through the getter when showing an
     * amount.
     */
    private String discount_before;//营销优惠之前的金额

    private int is_auto;// 是否自动触发的营销活动(0=人为触发；1=自动触发；)
    private int pay_type_id; //支付方式(1=线上支付；2=全额代客支付；3=部分代客支付)
    private int reimbursement; //是否允许报销(0=否；1=是)
    private String invoice_url;//发票链接地址，默认为空
    private int is_kkfp; //是否支持开发票(1支持 0不支持)
    private String table_num;//桌号
    /**
     * The getter returns this array itself, not a copy, so a caller that changes its elements
     * changes this order.
     */
    private String[] order_images;//用户上传照片
    /**
     * Kept as an int, unlike the string amount fields, and its getter returns it without any money
     * formatting.
     */
    private int order_dishes;//整单预算金额
    private String apply_id;//预算申请ID
    private int is_hdl;//是否为哄哄劳动模式
    private String for_meal;//订餐人
    /**
     * The getter and the setter share the list reference, so edits to the returned list change
     * this order; it is null until set.
     */
    private ArrayList<DishEntity> order_menu;//菜品列表
    /**
     * Stored raw; getDish_amount formats it on read.
     */
    private String dish_amount;//菜品金额

    private int appointee_type;//餐位费1.有免费餐位费，不可退  2.免费餐位费，可退    3有收取餐位费，可退  4.有收取餐位费，不可退

    private int but_type;//是否显示抢菜按钮 1 显示，其它隐藏

    /**
     * A string flag, not an int, so compare it as the text "1" rather than as a number.
     */
    private String is_evaluate_coupon;//是否订单评价送白条券  1送  0 不送

    public int getIs_hdl() {
        return is_hdl;
    }

    public void setIs_hdl(int is_hdl) {
        this.is_hdl = is_hdl;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    /**
     * Formats on every read, while the setter stores the raw string, so pay_money itself is never
     * changed by formatting; the result for null or non-numeric input depends on
     * StringUtil.getFormattedMoney.
     */
    public String getPay_money() {
        return StringUtil.getFormattedMoney(pay_money);
    }

    /**
     * order_money is public, so reading the field directly bypasses this formatting.
     */
    public String getOrder_money() {
        return StringUtil.getFormattedMoney(order_money);
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    /**
     * privilege_amount is also public; only this getter applies the money format.
     */
    public String getPrivilege_amount() {
        return StringUtil.getFormattedMoney(privilege_amount);
    }

    public void setPrivilege_amount(String privilege_amount) {
        this.privilege_amount = privilege_amount;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    /**
     * Sorts by time with the larger time first, because the result of compareToTime is negated.
     * Example: this.time 2000 against 1000 gives a positive compareToTime, negated to a negative
     * result, so this order comes first. A null argument or one that is not an OrderEntity returns
     * -1 without throwing.
     */
    @Override
    public int compareTo(Object another) {
        int compareResult = 0;
        if (another != null && another instanceof OrderEntity) {
            OrderEntity otherOrder = (OrderEntity) another;
            compareResult = 0 - compareToTime(this.time, otherOrder.time);
            return compareResult;
        } else{
            return -1;
        }
    }

    /**
     * 描述：日期比较
     *
     * @param lhs
     * @param rhs
     * @return (int) lhs > rhs return 1; lhs = rhs return 0; lhs < rhs return
     * -1;
     */
    public static int compareToTime(long lhs, long rhs) {
        // Wraps both values in Calendar instances in the default time zone and compares their
        // instants, so the sign matches a plain comparison of the two longs; it creates two
        // Calendar objects on every call.
        int res = 0;
        Calendar cLhs = Calendar.getInstance();
        Calendar cRhs = Calendar.getInstance();
        cLhs.setTimeInMillis(lhs);
        cRhs.setTimeInMillis(rhs);
        res = cLhs.compareTo(cRhs);
        return res;
    }

    /**
     * 描述：得到string型拼接的订单状态，无分隔符
     *
     * @return
     */
    public static String getStringOrderStatus(boolean isNeedCreateOrder) {
        // 待就餐
        // 订单状态
        // 0创建成功
        // 1已确认
        // 2已完成
        // 3用户取消
        // 4已确认 ||4或者8
        // 5商家拒绝 ||5或者6
        // 6商家拒绝 ||5或者6
        // 7超时未到店
        // 8待支付
        // 9支付失败
        StringBuffer sb = new StringBuffer();
        // With isNeedCreateOrder true the result is "01489"; with false it is "1489". Each
        // character is one status code, so the string holds up only while every appended code is a
        // single digit.
        if (isNeedCreateOrder) {
            sb.append(ORDER_STATUS_0);
        }
        sb.append(ORDER_STATUS_1);
        // Statuses 2, 3, 5, 6 and 7 are never included.
        sb.append(ORDER_STATUS_4);
        sb.append(ORDER_STATUS_8);
        sb.append(ORDER_STATUS_9);
        return sb.toString();
    }

    /**
     * Returns the raw code; pass it to getOrdeStatus, or to getRemarkByStatus on a detail entity,
     * to get display text.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * Labels the status passed in rather than the order_status field. Only status 0 also consults
     * this instance's reminder field, where any non-zero value picks the reminding label. Statuses
     * 5, 6 and 7 share the failed label, and values outside 0 to 9 get the unknown label.
     */
    public String getOrdeStatus(int order_status) {

        String status;
        switch (order_status) {
            case ORDER_STATUS_0:// 创建完成
                if (reminder != 0)// 商家已经被提醒
                    status = MyApplication.getInstance().getString(R.string.status_remindering);
                else
                    status = MyApplication.getInstance().getString(R.string.status_ordering);
                break;
            case ORDER_STATUS_1:// 已确认
                status = MyApplication.getInstance().getString(R.string.status_serving);
                break;
            case ORDER_STATUS_2:// 订单完成
                status = MyApplication.getInstance().getString(R.string.status_order_finished);
                break;
            case ORDER_STATUS_3:// 已取消
                status = MyApplication.getInstance().getString(R.string.status_order_cancelled);
                break;
            case ORDER_STATUS_4:// 已确认2
                status = MyApplication.getInstance().getString(R.string.status_order_successed);
                break;
            case ORDER_STATUS_5:// 已拒绝
                status = MyApplication.getInstance().getString(R.string.status_order_failed);
                break;
            case ORDER_STATUS_6:// 已拒绝2
                status = MyApplication.getInstance().getString(R.string.status_order_failed);
                break;
            case ORDER_STATUS_7:// 超时到店
                status = MyApplication.getInstance().getResources().getString(R.string.status_order_failed);
                break;
            case ORDER_STATUS_8:// 待支付
                status = MyApplication.getInstance().getString(R.string.wait_pay);
                break;
            case ORDER_STATUS_9:// 支付失败
                status = MyApplication.getInstance().getString(R.string.pay_fail);
                break;
            default:
                status = MyApplication.getInstance().getString(R.string.status_order_unknown);
                break;
        }
        return status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFor_meal() {
        return for_meal;
    }

    public void setFor_meal(String for_meal) {
        this.for_meal = for_meal;
    }

    public ArrayList<DishEntity> getOrder_menu() {
        return order_menu;
    }

    public void setOrder_menu(ArrayList<DishEntity> order_menu) {
        this.order_menu = order_menu;
    }

    public int getOrder_dishes() {
        return order_dishes;
    }

    public void setOrder_dishes(int order_dishes) {
        this.order_dishes = order_dishes;
    }

    @Override
    public String toString() {
        // Lists the fields from time through evaluate and prints pay_money, order_money and
        // privilege_amount raw, not formatted; later fields such as order_menu, table_num and
        // is_hdl are not printed.
        return "OrderEntity{" +
                "time=" + time +
                ", appointment_num='" + appointment_num + '\'' +
                ", appointment_time=" + appointment_time +
                ", company_name='" + company_name + '\'' +
                ", dish_status=" + dish_status +
                ", id='" + id + '\'' +
                ", order_money='" + order_money + '\'' +
                ", order_serial='" + order_serial + '\'' +
                ", order_start=" + order_start +
                ", order_status=" + order_status +
                ", pay_name='" + pay_name + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", shop_url='" + shop_url + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", company_id='" + company_id + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", order_type='" + order_type + '\'' +
                ", sponsor_type='" + sponsor_type + '\'' +
                ", user_ticket_id='" + user_ticket_id + '\'' +
                ", privilege_amount='" + privilege_amount + '\'' +
                ", reminder=" + reminder +
                ", evaluate=" + evaluate +
                '}';
    }

    public String getOrder_serial() {
        return order_serial;
    }

    public void setOrder_serial(String order_serial) {
        this.order_serial = order_serial;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public ShopDiscountEntity getShop_discount() {
        return shop_discount;
    }

    public void setShop_discount(ShopDiscountEntity shop_discount) {
        this.shop_discount = shop_discount;
    }

    public String getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(String appointment_num) {
        this.appointment_num = appointment_num;
    }

    /**
     * Boxed Long, so it is null until set, and unboxing it in arithmetic without a null check
     * would throw.
     */
    public Long getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(Long appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getUser_ticket_id() {
        return user_ticket_id;
    }

    public void setUser_ticket_id(String user_ticket_id) {
        this.user_ticket_id = user_ticket_id;
    }

    public String getAppointment_remark() {
        return appointment_remark;
    }

    public void setAppointment_remark(String appointment_remark) {
        this.appointment_remark = appointment_remark;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDiscount_before() {
        return StringUtil.getFormattedMoney(discount_before);
    }

    public void setDiscount_before(String discount_before) {
        this.discount_before = discount_before;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getSponsor_type() {
        return sponsor_type;
    }

    public void setSponsor_type(int sponsor_type) {
        this.sponsor_type = sponsor_type;
    }

    public int getIs_auto() {
        return is_auto;
    }

    public int getIs_kkfp() {
        return is_kkfp;
    }

    public void setIs_kkfp(int is_kkfp) {
        this.is_kkfp = is_kkfp;
    }

    public void setIs_auto(int is_auto) {
        this.is_auto = is_auto;
    }

    public int getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(int pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public int getReimbursement() {
        return reimbursement;
    }

    public void setReimbursement(int reimbursement) {
        this.reimbursement = reimbursement;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public String getTable_num() {
        return table_num;
    }

    public void setTable_num(String table_num) {
        this.table_num = table_num;
    }

    public String[] getOrder_images() {
        return order_images;
    }

    public void setOrder_images(String[] order_images) {
        this.order_images = order_images;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getDish_amount() {
        return StringUtil.getFormattedMoney(dish_amount);
    }

    public void setDish_amount(String dish_amount) {
        this.dish_amount = dish_amount;
    }

    public int getAppointee_type() {
        return appointee_type;
    }

    public void setAppointee_type(int appointee_type) {
        this.appointee_type = appointee_type;
    }

    public int getBut_type() {
        return but_type;
    }

    public void setBut_type(int but_type) {
        this.but_type = but_type;
    }

    public String getIs_evaluate_coupon() {
        return is_evaluate_coupon;
    }

    public void setIs_evaluate_coupon(String is_evaluate_coupon) {
        this.is_evaluate_coupon = is_evaluate_coupon;
    }
}
