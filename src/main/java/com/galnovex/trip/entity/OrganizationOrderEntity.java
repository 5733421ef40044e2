/*
 * Describes one organization meal order as a Parcelable so it can be passed between Android
 * components, with nineteen fields covering the meal date and slot, company, shop and window,
 * counts, times, department and pickup details. writeToParcel writes every field in one fixed
 * order, and the Parcel constructor reads them back in that same order, using writeInt/readInt for
 * ints and writeString/readString for strings. CREATOR exposes that constructor to the framework.
 * The accessors are plain and do no checks.
 */
package com.galnovex.trip.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrganizationOrderEntity implements Parcelable {

    /**
     * take_meal_status : 3
     * use_meal_time : 01/02/2017
     * meal_time : lunch
     * take_meal_type : 1
     * order_quantity : 3
     * company_id : 1532
     * shop_window_name : 麻辣烫
     * orders : 4
     * start_time : 10:00
     * id : 00002226
     * shop_id : 632
     * end_time : 10:00
     * meal_name : bjm
     */

    private int takeMealStatus;
    private String useMealTime;
    private String mealTime;
    private String companyName;
    private String shopName;
    private int takeMealType;
    private int orderQuantity;
    private int companyId;
    private String shopWindowName;
    private int orders;
    private String startTime;
    private String id;
    private int shopId;
    private String endTime;
    private String mealName;
    private String orderDeptId;
    /**
     * 工作餐：takeMealName 大堂食
     * 即食 take_meal_name 取餐地点
     *
     */
    private String takeMealName;
    //取餐时间
    private String takeMealTime;
    /**
     * week is written to the parcel before takeMealTime even though it is declared after it; the
     * read side follows the write order, not the declaration order.
     */
    private String week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTakeMealName() {
        return takeMealName;
    }

    public void setTakeMealName(String takeMealName) {
        this.takeMealName = takeMealName;
    }

    public String getTakeMealTime() {
        return takeMealTime;
    }

    public void setTakeMealTime(String takeMealTime) {
        this.takeMealTime = takeMealTime;
    }

    public String getOrderDeptId() {
        return orderDeptId;
    }

    public void setOrderDeptId(String orderDeptId) {
        this.orderDeptId = orderDeptId;
    }

    /**
     * The public no-argument constructor leaves ints at 0 and strings null; it is the one to use
     * when building an instance by hand, since the Parcel constructor is protected.
     */
    public OrganizationOrderEntity() {

    }

    public int getTakeMealStatus() {
        return takeMealStatus;
    }

    public void setTakeMealStatus(int takeMealStatus) {
        this.takeMealStatus = takeMealStatus;
    }

    public String getUseMealTime() {
        return useMealTime;
    }

    public void setUseMealTime(String useMealTime) {
        this.useMealTime = useMealTime;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getTakeMealType() {
        return takeMealType;
    }

    public void setTakeMealType(int takeMealType) {
        this.takeMealType = takeMealType;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that the contents
     * bitmask would need to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Each write must line up with the read at
        // the same position in the Parcel constructor, because a parcel carries no field names.
        // Adding, removing or reordering a write without the matching read shifts every later
        // value into the wrong field or reads an int where a string was written.
        dest.writeInt(this.takeMealStatus);
        dest.writeString(this.useMealTime);
        dest.writeString(this.mealTime);
        dest.writeString(this.companyName);
        dest.writeString(this.shopName);
        dest.writeInt(this.takeMealType);
        dest.writeInt(this.orderQuantity);
        dest.writeInt(this.companyId);
        dest.writeString(this.shopWindowName);
        dest.writeInt(this.orders);
        dest.writeString(this.startTime);
        dest.writeString(this.id);
        dest.writeInt(this.shopId);
        dest.writeString(this.endTime);
        dest.writeString(this.mealName);
        dest.writeString(this.orderDeptId);
        dest.writeString(this.takeMealName);
        dest.writeString(this.week);
        dest.writeString(this.takeMealTime);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a
     * string written as null comes back null. The constructor is protected, so outside code
     * reaches it through CREATOR.
     */
    protected OrganizationOrderEntity(Parcel in) {
        this.takeMealStatus = in.readInt();
        this.useMealTime = in.readString();
        this.mealTime = in.readString();
        this.companyName = in.readString();
        this.shopName = in.readString();
        this.takeMealType = in.readInt();
        this.orderQuantity = in.readInt();
        this.companyId = in.readInt();
        this.shopWindowName = in.readString();
        this.orders = in.readInt();
        this.startTime = in.readString();
        this.id = in.readString();
        this.shopId = in.readInt();
        this.endTime = in.readString();
        this.mealName = in.readString();
        this.orderDeptId = in.readString();
        this.takeMealName = in.readString();
        this.week = in.readString();
        this.takeMealTime = in.readString();
    }

    /**
     * CREATOR is the static field the Android Parcelable contract looks up by name to rebuild
     * instances; createFromParcel delegates to the protected constructor, and newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<OrganizationOrderEntity> CREATOR = new Creator<OrganizationOrderEntity>() {
        @Override
        public OrganizationOrderEntity createFromParcel(Parcel source) {
            return new OrganizationOrderEntity(source);
        }

        @Override
        public OrganizationOrderEntity[] newArray(int size) {
            return new OrganizationOrderEntity[size];
        }
    };
}
