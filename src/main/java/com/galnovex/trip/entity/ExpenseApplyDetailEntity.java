/*
 * Carries one expense application's details in public fields, with two helpers that turn numeric
 * codes into Chinese display labels.
 */
package com.galnovex.trip.entity;

public class ExpenseApplyDetailEntity {

    public String id;
    public int apply_status;
    public String audit_id;
    public String audit_name;
    public String audit_head_image;
    public String applicant_id;
    public String applicant_name;
    public String applicant_head_image;
    public String entertain_num;
    public long entertain_date;
    public long create_time;
    public long update_time;
    public String shop_name;
    public String amount;
    public int apply_order_type;
    public String cause;

    /**
     * 0： 发起申请 1：完成审批，同意该请求  2：完成审批，拒绝该请求 3 订单已取消，无需审批费用申请
     */
    public String getHandleResult(int status) {
        switch (status) {
            case 0:
                return "发起餐费申请";
            case 1:
                return "完成审批，同意该请求";
            case 2:
                return "完成审批，拒绝该请求";
            case 3:
                return "订单已取消，无需审批费用申请";
        }

        return "";
    }

    /**
     * 申请订单类型 0:普通申请，超额特批 1: 代领导下单，特事特批
     */
    public String getApply_order_type(int applyOrderType) {
        switch (applyOrderType) {
            case 0:
                return "普通申请，超额特批";
            case 1:
                return "代领导下单，特事特批";
        }

        return "";
    }


}
