/*
 * Describes one coupon and passes it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same fields in the same order. Strings are written directly,
 * and each boxed Integer or Long is preceded by a byte: 0 for null, or 1 followed by the value. A
 * Parcel is read back in write order, so any field added, removed or moved in one method must be
 * mirrored in the other. CREATOR rebuilds instances, and the public no-arg constructor makes empty
 * ones to fill through setters.
 */
package com.galnovex.trip.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeCouponEntity implements Parcelable {

    /**
     * activityId : 8ac0ec8963b6324b0163b63301040004
     * id : 8ac0ec8963b6324b0163b63301060005
     * name : asd
     * couponType : 0
     * couponContent : 1.00
     * reduceMoney : 1.00
     * validityDateType : 0
     * validityBeginTime : 1530104723976
     * validityEndTime : 1530450323976
     * availableWeek :
     * availableTimeInterval :
     * availableSence : 0
     * couponJson : []
     * shopId : 8ac0ec8963b6324b0163b632b0a30000
     * windowId : 8ac0ec8963b6324b0163b632b0ae0002
     * createTime : 1530086650000
     * tenantId : 0
     * couponStatus : 2
     * discountJson :
     */

    private String activityId;
    private String id;
    private String name;
    /**
     * Boxed so an absent value stays null, distinct from 0; the parcel code keeps that difference
     * with its presence byte.
     */
    private Integer couponType;
    private String couponContent;
    private String reduceMoney;
    private Integer validityDateType;
    /**
     * Long kept as received; no unit conversion or range check is done here, and validityEndTime
     * and createTime are handled the same way.
     */
    private Long validityBeginTime;
    private Long validityEndTime;
    private String availableWeek;
    private String availableTimeInterval;
    private Integer availableSence;
    /**
     * JSON text held as a String; this class neither parses nor validates it, and the same applies
     * to discountJson.
     */
    private String couponJson;
    private String shopId;
    private String windowId;
    private Long createTime;
    private Integer tenantId;
    private Integer couponStatus;
    private String discountJson;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later read onto the wrong bytes.
     */
    protected HomeCouponEntity(Parcel in) {
        activityId = in.readString();
        id = in.readString();
        name = in.readString();
        // Presence byte: 0 means the writer had null, so no int follows and the next read is
        // couponContent. Example: a couponType of 3 was written as byte 1 then int 3, so this
        // reads 1 and then 3.
        if (in.readByte() == 0) {
            couponType = null;
        } else {
            couponType = in.readInt();
        }
        couponContent = in.readString();
        reduceMoney = in.readString();
        if (in.readByte() == 0) {
            validityDateType = null;
        } else {
            validityDateType = in.readInt();
        }
        // Long fields follow the same pattern but read eight bytes with readLong, matching
        // writeLong on the write side.
        if (in.readByte() == 0) {
            validityBeginTime = null;
        } else {
            validityBeginTime = in.readLong();
        }
        if (in.readByte() == 0) {
            validityEndTime = null;
        } else {
            validityEndTime = in.readLong();
        }
        availableWeek = in.readString();
        availableTimeInterval = in.readString();
        if (in.readByte() == 0) {
            availableSence = null;
        } else {
            availableSence = in.readInt();
        }
        couponJson = in.readString();
        shopId = in.readString();
        windowId = in.readString();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            tenantId = null;
        } else {
            tenantId = in.readInt();
        }
        if (in.readByte() == 0) {
            couponStatus = null;
        } else {
            couponStatus = in.readInt();
        }
        // Last read, and it must stay last to match the final writeString.
        discountJson = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it only delegates to the protected
     * constructor.
     */
    public static final Creator<HomeCouponEntity> CREATOR = new Creator<HomeCouponEntity>() {
        @Override
        public HomeCouponEntity createFromParcel(Parcel in) {
            return new HomeCouponEntity(in);
        }

        @Override
        public HomeCouponEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which is what Parcelable array
            // creation expects.
            return new HomeCouponEntity[size];
        }
    };

    /**
     * Empty instance to fill through setters; every field starts null.
     */
    public HomeCouponEntity() {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go straight to writeString, which handles null itself, so only the boxed numbers
        // need a presence byte.
        dest.writeString(activityId);
        dest.writeString(id);
        dest.writeString(name);
        // Writes 0 alone for null; otherwise it writes 1 and then the unboxed int. Writing the
        // value without its marker, or the marker without its value, would throw the reader out of
        // step.
        if (couponType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponType);
        }
        dest.writeString(couponContent);
        dest.writeString(reduceMoney);
        if (validityDateType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(validityDateType);
        }
        if (validityBeginTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validityBeginTime);
        }
        if (validityEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validityEndTime);
        }
        dest.writeString(availableWeek);
        dest.writeString(availableTimeInterval);
        if (availableSence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availableSence);
        }
        dest.writeString(couponJson);
        dest.writeString(shopId);
        dest.writeString(windowId);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (tenantId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tenantId);
        }
        if (couponStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponStatus);
        }
        // Written last to match the constructor's final read.
        dest.writeString(discountJson);
    }


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public Integer getValidityDateType() {
        return validityDateType;
    }

    public void setValidityDateType(Integer validityDateType) {
        this.validityDateType = validityDateType;
    }

    public Long getValidityBeginTime() {
        return validityBeginTime;
    }

    public void setValidityBeginTime(Long validityBeginTime) {
        this.validityBeginTime = validityBeginTime;
    }

    public Long getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(Long validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public String getAvailableWeek() {
        return availableWeek;
    }

    public void setAvailableWeek(String availableWeek) {
        this.availableWeek = availableWeek;
    }

    public String getAvailableTimeInterval() {
        return availableTimeInterval;
    }

    public void setAvailableTimeInterval(String availableTimeInterval) {
        this.availableTimeInterval = availableTimeInterval;
    }

    public Integer getAvailableSence() {
        return availableSence;
    }

    public void setAvailableSence(Integer availableSence) {
        this.availableSence = availableSence;
    }

    public String getCouponJson() {
        return couponJson;
    }

    public void setCouponJson(String couponJson) {
        this.couponJson = couponJson;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getDiscountJson() {
        return discountJson;
    }

    public void setDiscountJson(String discountJson) {
        this.discountJson = discountJson;
    }

}
