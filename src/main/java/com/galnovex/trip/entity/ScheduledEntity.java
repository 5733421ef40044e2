/*
 * Carries one submission's fields: table, seat and room choices, customer details, dinner times,
 * amount, invoice and several ids. It also holds the dishes as MenuEntity items and four
 * selections of the same ApplyDataEntity.ProjectName.ReflistBean type. Every accessor stores or
 * returns its field unchanged, with no validation or copying. The class is Serializable without a
 * declared serialVersionUID, so the JVM derives one from the class structure. Each non-null nested
 * selection and dish must itself be Serializable for Java serialization to succeed.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @description:详细费用提交参数实体类
 *
 */
public class ScheduledEntity implements Serializable {


    /**
     * table_num : string
     * amount : string
     * remark : string
     * appointment_num : string
     * customer_gender : 0
     * budget_type_id : string
     * seatInfor : string
     * seat_id : string
     * customer_name : string
     * customer_phone : string
     * room : string
     * project : {"data":[{"departmentInfo":{"data":[{"deptId":"string","deptName":"string","data":[{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"id":"string","refcode":"string","refname":"string","bd_category":{"data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"code":"string","name":"string","paixu":0,"shopId":"string","parentId":"string","__data":{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":"string","level":"string","parentId":"string"}}],"refcode":"string","refname":"string"}
     * projectInCome : {"data":[{"departmentInfo":{"data":[{"deptId":"string","deptName":"string","data":[{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"id":"string","refcode":"string","refname":"string","bd_category":{"data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"code":"string","name":"string","paixu":0,"shopId":"string","parentId":"string","__data":{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":"string","level":"string","parentId":"string"}}],"refcode":"string","refname":"string"}
     * projectDepartment : {"data":[{"departmentInfo":{"data":[{"deptId":"string","deptName":"string","data":[{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"id":"string","refcode":"string","refname":"string","bd_category":{"data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"code":"string","name":"string","paixu":0,"shopId":"string","parentId":"string","__data":{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":"string","level":"string","parentId":"string"}}],"refcode":"string","refname":"string"}
     * businessUse : {"data":[{"departmentInfo":{"data":[{"deptId":"string","deptName":"string","data":[{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"id":"string","refcode":"string","refname":"string","bd_category":{"data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[{"categoryCode":"string","categoryId":"string","categoryName":"string","data":[],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"expand":false,"expanded":false,"id":0,"level":0,"parentId":"string"}],"refcode":"string","refname":"string"},"code":"string","name":"string","paixu":0,"shopId":"string","parentId":"string","__data":{"deptId":"string","deptName":"string","data":[],"expand":false,"expanded":false,"id":"string","level":"string","parentId":"string"}}],"refcode":"string","refname":"string"}
     * invoice_id : string
     * appointment : string
     * dinner_time_end : string
     * dinner_time_begin : string
     * accept_hall : string
     */

    private String table_num;
    /**
     * The amount is text, so summing or comparing needs new BigDecimal(amount), which throws on
     * null or non-numeric text.
     */
    private String amount;
    private String remark;
    private String appointment_num;
    /**
     * Boxed, so an unset gender reads as null, not 0; the sample shows 0.
     */
    private Integer customer_gender;
    private String budget_type_id;
    /**
     * seatInfor and seat_id are independent Strings; setting one leaves the other unchanged.
     */
    private String seatInfor;
    private String seat_id;
    /**
     * Customer name and phone are kept exactly as given, with no trimming or format check.
     */
    private String customer_name;
    private String customer_phone;
    private String room;
    /**
     * The four ReflistBean fields share one type, so setProject, setProjectInCome,
     * setProjectDepartment and setBusinessUse accept the same argument, and a mix-up compiles
     * silently.
     */
    private ApplyDataEntity.ProjectName.ReflistBean project;
    private ApplyDataEntity.ProjectName.ReflistBean projectInCome;
    private ApplyDataEntity.ProjectName.ReflistBean projectDepartment;
    private ApplyDataEntity.ProjectName.ReflistBean businessUse;
    private String invoice_id;
    /**
     * appointment and appointment_num are separate Strings; filling one does not fill the other.
     */
    private String appointment;
    private String dinner_time_end;
    private String dinner_time_begin;
    private String accept_hall;
    /**
     * Null until set, and the list is held by reference, so adding dishes through the getter
     * changes this entity.
     */
    private List<MenuEntity> dishList;
    private String reason;
    /**
     * shopName travels alongside shop_id; updating one does not update the other.
     */
    private String shopName;
    /**
     * A primitive int, so an unset order_type reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int order_type;//订单类型
    /**
     * ticket_id and apply_id are separate fields; filling one does not fill the other.
     */
    private String ticket_id;//申请id
    private String shop_id;//门店id
    private String apply_id;//申请id

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }



    /**
     * Returns 0 when never set, because the field has no initializer.
     */
    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<MenuEntity> getDishList() {
        return dishList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setDishList(List<MenuEntity> dishList) {
        this.dishList = dishList;
    }

    public String getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(String seat_id) {
        this.seat_id = seat_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    /**
     * Begin and end dinner times are separate strings stored as given; any ordering between them
     * is up to the caller.
     */
    public String getDinner_time_end() {
        return dinner_time_end;
    }

    public void setDinner_time_end(String dinner_time_end) {
        this.dinner_time_end = dinner_time_end;
    }

    public String getDinner_time_begin() {
        return dinner_time_begin;
    }

    public void setDinner_time_begin(String dinner_time_begin) {
        this.dinner_time_begin = dinner_time_begin;
    }

    /**
     * The appointment count is text, so it must be parsed before counting: Integer.parseInt("4")
     * gives 4 and throws on null or non-digit text.
     */
    public String getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(String appointment_num) {
        this.appointment_num = appointment_num;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Unboxing into an int, as in int g = getCustomer_gender(), throws NullPointerException when
     * the gender was never set.
     */
    public Integer getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(Integer customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getAccept_hall() {
        return accept_hall;
    }

    public void setAccept_hall(String accept_hall) {
        this.accept_hall = accept_hall;
    }

    public String getSeatInfor() {
        return seatInfor;
    }

    public void setSeatInfor(String seatInfor) {
        this.seatInfor = seatInfor;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the stored ReflistBean itself, so edits made through it change this entity.
     */
    public ApplyDataEntity.ProjectName.ReflistBean getProject() {
        return project;
    }

    public void setProject(ApplyDataEntity.ProjectName.ReflistBean project) {
        this.project = project;
    }

    public ApplyDataEntity.ProjectName.ReflistBean getProjectInCome() {
        return projectInCome;
    }

    public void setProjectInCome(ApplyDataEntity.ProjectName.ReflistBean projectInCome) {
        this.projectInCome = projectInCome;
    }

    public ApplyDataEntity.ProjectName.ReflistBean getProjectDepartment() {
        return projectDepartment;
    }

    public void setProjectDepartment(ApplyDataEntity.ProjectName.ReflistBean projectDepartment) {
        this.projectDepartment = projectDepartment;
    }

    public ApplyDataEntity.ProjectName.ReflistBean getBusinessUse() {
        return businessUse;
    }

    public void setBusinessUse(ApplyDataEntity.ProjectName.ReflistBean businessUse) {
        this.businessUse = businessUse;
    }

    /**
     * Returns the exact text that was set, so "1.5E+2" is not expanded to "150", unlike
     * RestaurantListEntity.getAverage_spend.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTable_num() {
        return table_num;
    }

    public void setTable_num(String table_num) {
        this.table_num = table_num;
    }

    //预算类型id
    public String getBudget_type_id() {
        return budget_type_id;
    }

    public void setBudget_type_id(String budget_type_id) {
        this.budget_type_id = budget_type_id;
    }
}
