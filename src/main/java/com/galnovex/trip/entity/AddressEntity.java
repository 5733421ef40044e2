/*
 * Holds one address record as a mutable, serializable value object with these fields: a default
 * marker, province, city, district, a street address, a contact name, gender, mobile number and an
 * address ID. Each getter returns its field as stored, and each setter overwrites it without any
 * check, so null strings pass through unchanged.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    /**
     * Stored as an int rather than a boolean, and this class gives no meaning to particular
     * values; a freshly built instance holds 0.
     */
    private int isDefault;
    private String province;
    private String city;
    private String district;
    private String address;
    private String name;
    private String gender;
    private String mobile;
    private String addressId;

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
