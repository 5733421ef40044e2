/*
 * Serializable data holder for one address record. It pairs province, city and district names with
 * their code fields, and carries the contact name, mobile, gender, a default flag, the street
 * address and the ids of the address, owning user, creator and modifier. Every field is read and
 * written through plain accessors with no checks or conversion, so whatever the caller sets is
 * exactly what a reader gets back. Reference fields stay null until set, while the two int ids
 * start at 0.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class UpdataAddressBean implements Serializable {
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String gender;
    /**
     * Kept as a String rather than a boolean; which values count as default is not checked here.
     */
    private String isDefault;
    /**
     * A primitive int, so an unset user id reads as 0 rather than null.
     */
    private int user_id;
    private String addressId;
    /**
     * Also an int defaulting to 0, while creatorId below is a String that stays null when unset.
     */
    private int modifierId;
    private String name;
    private String mobile;
    private String address;
    private String creatorId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getModifierId() {
        return modifierId;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }
}
