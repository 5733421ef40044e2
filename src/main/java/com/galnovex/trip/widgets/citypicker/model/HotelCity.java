/*
 * Holds one hotel city record that fastjson reads from JSON, with most fields bound to capitalized
 * keys through @JSONField. Unlike Airport, it does not extend City, so it cannot be passed where a
 * City is expected without first building one from its fields. The accessors read or replace
 * fields with no checks or conversion. A full constructor and a no-argument constructor both
 * exist, so instances can come either from code or from deserialization.
 */
package com.galnovex.trip.widgets.citypicker.model;

import com.alibaba.fastjson.annotation.JSONField;

public class HotelCity {
    Long pkid;
    @JSONField(name = "Code")
    String code;
    @JSONField(name = "CountryCode")
    String countryCode;
    @JSONField(name = "CountryNameCN")
    String countryNameCN;
    @JSONField(name = "CountryNameEN")
    String countryNameEN;
    @JSONField(name = "DeltaCode")
    String deltaCode;
    @JSONField(name = "DeltaNameCN")
    String deltaNameCN;
    @JSONField(name = "DeltaNameEN")
    String deltaNameEN;
    @JSONField(name = "IsDomc")
    String isDomc;
    /**
     * IsHot is an Integer here, while Airport stores the same key as a String; it stays null when
     * the key is missing.
     */
    @JSONField(name = "IsHot")
    Integer isHot;
    @JSONField(name = "JianPin")
    String jianPin;
    @JSONField(name = "Name")
    String name;
    @JSONField(name = "NameEN")
    String nameEN;
    @JSONField(name = "QuanPin")
    String quanPin;

    Integer specialValue;

    /**
     * Takes all fifteen fields in declaration order; many adjacent parameters are Strings, so
     * swapped arguments still compile, and positions must be matched carefully.
     */
    public HotelCity(Long pkid, String code, String countryCode, String countryNameCN, String countryNameEN, String deltaCode, String deltaNameCN, String deltaNameEN, String isDomc, Integer isHot, String jianPin, String name, String nameEN, String quanPin, Integer specialValue) {
        this.pkid = pkid;
        this.code = code;
        this.countryCode = countryCode;
        this.countryNameCN = countryNameCN;
        this.countryNameEN = countryNameEN;
        this.deltaCode = deltaCode;
        this.deltaNameCN = deltaNameCN;
        this.deltaNameEN = deltaNameEN;
        this.isDomc = isDomc;
        this.isHot = isHot;
        this.jianPin = jianPin;
        this.name = name;
        this.nameEN = nameEN;
        this.quanPin = quanPin;
        this.specialValue = specialValue;
    }

    /**
     * Leaves every field null; deserialization or the setters must fill them.
     */
    public HotelCity() {
    }

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryNameCN() {
        return countryNameCN;
    }

    public void setCountryNameCN(String countryNameCN) {
        this.countryNameCN = countryNameCN;
    }

    public String getCountryNameEN() {
        return countryNameEN;
    }

    public void setCountryNameEN(String countryNameEN) {
        this.countryNameEN = countryNameEN;
    }

    public String getDeltaCode() {
        return deltaCode;
    }

    public void setDeltaCode(String deltaCode) {
        this.deltaCode = deltaCode;
    }

    public String getDeltaNameCN() {
        return deltaNameCN;
    }

    public void setDeltaNameCN(String deltaNameCN) {
        this.deltaNameCN = deltaNameCN;
    }

    public String getDeltaNameEN() {
        return deltaNameEN;
    }

    public void setDeltaNameEN(String deltaNameEN) {
        this.deltaNameEN = deltaNameEN;
    }

    public String getIsDomc() {
        return isDomc;
    }

    public void setIsDomc(String isDomc) {
        this.isDomc = isDomc;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public String getJianPin() {
        return jianPin;
    }

    public void setJianPin(String jianPin) {
        this.jianPin = jianPin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getQuanPin() {
        return quanPin;
    }

    public void setQuanPin(String quanPin) {
        this.quanPin = quanPin;
    }

    public Integer getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(Integer specialValue) {
        this.specialValue = specialValue;
    }
}
