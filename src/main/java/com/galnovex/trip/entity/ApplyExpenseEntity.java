/*
 * One row of an expense-application list, with public fields filled directly from JSON and every
 * code kept as a string.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class ApplyExpenseEntity implements Serializable {


    /**
     * String codes for status, compared with equals since status is a String; they follow the 0–3
     * meanings in the status comment.
     */
    public static final String APPLY_STATUS_APPLYING = "0";
    public static final String APPLY_STATUS_PASSED   = "1";
    public static final String APPLY_STATUS_REFUSED  = "2";
    public static final String APPLY_STATUS_CANCLED  = "3";

    public String apply_order_type;// 订单类型：0：申请未通过（审批驳回），1：申请通过（审批通过，允许使用）,2:（审批完成，不允许使用）
    public String status;//状态 ：0 ：申请中（审批中），1：申请通过（允许费用申请），2:申请未通过（不允许费用申请），3：已取消
    public String amount;//申请总金额
    public String cause;//申请事由
    public String entertain_num;//申请招待人数
    public String apply_id;//费用申请单号
    public long   entertain_date;//招待日期
    public String apply_order_typename;//订单类型名称
    public String user_name;//申请人
}
