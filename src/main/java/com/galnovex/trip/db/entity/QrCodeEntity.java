/*
 * Mutable holder for a phone string, a long time and four further strings (qrCode, qrCodeNo,
 * deptCode, deptCodeNo), set all at once by the six-argument constructor or one by one through
 * setters after the empty constructor.
 */
package com.galnovex.trip.db.entity;

public class QrCodeEntity {
    private String phone;

    /**
     * Stored exactly as given; no unit or clock source is fixed here, and the no-argument
     * constructor leaves it at 0.
     */
    private long time;

    private String qrCode;

    private String qrCodeNo;

    private String deptCode;

    private String deptCodeNo;

    /**
     * Five of the six parameters are Strings, so passing qrCode and deptCode in swapped positions
     * still compiles and stores each in the other's field.
     */
    public QrCodeEntity(String phone, long time, String qrCode, String qrCodeNo,String deptCode,String deptCodeNo) {
        this.phone = phone;
        this.time = time;
        this.qrCode = qrCode;
        this.qrCodeNo = qrCodeNo;
        this.deptCode = deptCode;
        this.deptCodeNo = deptCodeNo;
    }

    /**
     * Leaves time at 0 and every String null.
     */
    public QrCodeEntity() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCodeNo() {
        return qrCodeNo;
    }

    public void setQrCodeNo(String qrCodeNo) {
        this.qrCodeNo = qrCodeNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptCodeNo() {
        return deptCodeNo;
    }

    public void setDeptCodeNo(String deptCodeNo) {
        this.deptCodeNo = deptCodeNo;
    }
}
