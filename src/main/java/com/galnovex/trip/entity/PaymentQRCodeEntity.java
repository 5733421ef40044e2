/*
 * Serializable value for a QR-code payment: an integer pay type, the code number, the user id and
 * a device number. The values can be set one by one or all at once through the four-argument
 * constructor.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class PaymentQRCodeEntity implements Serializable {
    private int payType;
    private String codeNo;
    private String userId;

    private String dcuNum;

    public PaymentQRCodeEntity() {
    }

    public PaymentQRCodeEntity(int payType, String codeNo, String userId, String dcuNum) {
        this.payType = payType;
        this.codeNo = codeNo;
        this.userId = userId;
        this.dcuNum = dcuNum;
    }

    /**
     * Prints all four fields with the strings quoted, so a null string shows as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "PaymentQRCodeEntity{" +
                "payType=" + payType +
                ", codeNo='" + codeNo + '\'' +
                ", userId='" + userId + '\'' +
                ", dcuNum='" + dcuNum + '\'' +
                '}';
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getDcuNum() {
        return dcuNum;
    }

    public void setDcuNum(String dcuNum) {
        this.dcuNum = dcuNum;
    }
}
