/*
 * Extends the order record with detail-only data such as the table name, expected start time, shop
 * contact, receipt details, reception staff and shop address. Because it inherits from
 * OrderEntity, it shares the ORDER_STATUS constants and the reminder field. getRemarkByStatus
 * combines these with its own fields to build a status message. The message text comes from string
 * resources reached through MyApplication.getInstance(), so the application instance must exist
 * before that method is called.
 */
package com.galnovex.trip.entity;

import android.text.TextUtils;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

import java.io.Serializable;

/**
 * 描述： 订单详情实体
 */
public class OrderDetailEntity extends OrderEntity implements Serializable {

    //餐位名称
    public String room_name;
    //预计开餐时间（时间戳）
    public Long make_time;
    //店铺联系电话
    public String shop_phone;
    //收款人
    public String receipt_name;
    //收款人账号
    public String receipt_code;
    //收款人联系方式
    public String user_phone;

    public Long create_time;

    public String waiters;
    public String user_url;

    public int accept_hall;
    public int receipt_status;
    public String dept_name;
    public int encryption;

    public String payee;

    public int room;

    //餐台名称
    public String seat_name;
    private ApplyDetailEntity apply_info;

    private String shop_reception_name; //接待人员姓名
    private String shop_reception_phone; //接待人员电话
    private String address;//店铺地址
    /**
     * Private with no accessor here; within this class only getRemarkByStatus reads it, either to
     * replace the cancelled text or to append a refusal reason.
     */
    private String remark;

    /**
     * Picks a message for the status passed in, not the inherited order_status field, so callers
     * must pass the status they want described; any value outside the listed cases falls to
     * status_order_unknown.
     */
    public String getRemarkByStatus(int order_status) {
        String message;
        switch (order_status) {
            case ORDER_STATUS_0:// 订单创建成功(未确认)
                // Any non-zero reminder value, not just 1, selects the reminding text over the
                // wait-for-confirm text.
                if (reminder != 0)// 商家已被提醒
                    message = MyApplication.getInstance().getResources().getString(R.string.remindering);
                else
                    message = MyApplication.getInstance().getResources().getString(R.string.wait_for_confirm);
                break;

            case ORDER_STATUS_1:// 已确认

                message = MyApplication.getInstance().getResources().getString(R.string.begin_service);
                break;
            case ORDER_STATUS_2:// 订单已完成
                message = MyApplication.getInstance().getResources().getString(R.string.order_has_completed);
                break;
            case ORDER_STATUS_3:// 订单已取消
                if (TextUtils.isEmpty(remark))// 有备注时显示备注
                    message = MyApplication.getInstance().getResources().getString(R.string.order_canceled);
                else
                    message = remark;
                break;

            // Statuses 8 and 4 share one sentence, built by appending optional parts in a fixed
            // order: the table name, the reception contact name, the reception phone, and then the
            // closing reminder. Each optional part is skipped when it is null or empty. Example:
            // room_name "A1", no reception name and phone "123" gives order_successed + table_name
            // + "A1，" + the fixed phone prompt + "123，" + have_dinner_on_time.
            case ORDER_STATUS_8://待付款
            case ORDER_STATUS_4:// 已确认
                message = MyApplication.getInstance().getResources().getString(R.string.order_successed);

                if(!TextUtils.isEmpty(room_name)){
                    message += MyApplication.getInstance().getResources().getString(R.string.table_name)+room_name+"，";
                }

                if(!TextUtils.isEmpty(shop_reception_name)){
                    message +="到店后请联系接待人员：";
                    message += getShop_reception_name();
                    message +="，";
                }
                if(!TextUtils.isEmpty(shop_reception_phone)){
                    message +="联系电话：";
                    message +=shop_reception_phone;
                    message +="，";
                }

                message += MyApplication.getInstance().getResources().getString(R.string.have_dinner_on_time);

                break;
            case ORDER_STATUS_5:// 商家已拒绝
                message = MyApplication.getInstance().getResources().getString(R.string.order_refused);
                break;
            case ORDER_STATUS_6://商家拒绝订单
                message = MyApplication.getInstance().getResources().getString(R.string.merchant_refuse);
                // The refusal reason is appended only when remark is non-empty; otherwise the
                // merchant_refuse text is returned alone.
                if (!TextUtils.isEmpty(remark))
                    message += MyApplication.getInstance().getResources().getString(R.string.refuse_reason) + remark;
                break;
            case ORDER_STATUS_7:// 超时后到店消费
                message = MyApplication.getInstance().getResources().getString(R.string.coming_shop_timeout);
                break;
            case ORDER_STATUS_9:
                message = MyApplication.getInstance().getString(R.string.order_pay_fail);
                break;
            default:
                message = MyApplication.getInstance().getResources().getString(R.string.status_order_unknown);
                break;
        }
        return message;
    }

    public ApplyDetailEntity getApply_info() {
        return apply_info;
    }

    public void setApply_info(ApplyDetailEntity apply_info) {
        this.apply_info = apply_info;
    }

    public String getShop_reception_name() {
        return shop_reception_name;
    }

    public void setShop_reception_name(String shop_reception_name) {
        this.shop_reception_name = shop_reception_name;
    }

    public String getShop_reception_phone() {
        return shop_reception_phone;
    }

    public void setShop_reception_phone(String shop_reception_phone) {
        this.shop_reception_phone = shop_reception_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
