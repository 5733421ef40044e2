/*
 * Holds a payment status result, made of a BigDecimal total fee and four strings, and supports
 * both Java serialization and Android's Parcelable. writeToParcel writes the five fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two sequences must change together.
 */
package com.galnovex.trip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayStatusCheckEntity implements Serializable, Parcelable {
    private BigDecimal totalFee;
    private String payTime;
    private String paySource;
    private String payStatus;
    private String payMsg;

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public PayStatusCheckEntity() {
    }

    /**
     * Each read takes the next value from the parcel, so the sequence here, not the field names,
     * decides which field gets which value; it must match writeToParcel exactly.
     */
    protected PayStatusCheckEntity(Parcel in) {
        totalFee = (BigDecimal) in.readSerializable();
        payTime = in.readString();
        paySource = in.readString();
        payStatus = in.readString();
        payMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal is written as a Serializable object, which is why the constructor reads it
        // back with readSerializable and a cast.
        dest.writeSerializable(totalFee);
        dest.writeString(payTime);
        dest.writeString(paySource);
        dest.writeString(payStatus);
        dest.writeString(payMsg);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no value written to the parcel is a file descriptor.
        return 0;
    }

    public static final Creator<PayStatusCheckEntity> CREATOR = new Creator<PayStatusCheckEntity>() {
        @Override
        public PayStatusCheckEntity createFromParcel(Parcel in) {
            return new PayStatusCheckEntity(in);
        }

        @Override
        public PayStatusCheckEntity[] newArray(int size) {
            return new PayStatusCheckEntity[size];
        }
    };
}
