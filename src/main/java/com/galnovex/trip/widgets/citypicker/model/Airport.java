/*
 * Holds one airport record that fastjson reads from JSON, with each field bound to a capitalized
 * key through @JSONField. As a City subclass, it can be handed to code that expects a City. The
 * getters and setters only read or replace fields, with no checks or conversion, so each value is
 * whatever the JSON or the caller supplied.
 */
package com.galnovex.trip.widgets.citypicker.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Airport extends City{
    /**
     * Key PKID; the boxed Long stays null when the key is missing from the JSON.
     */
    @JSONField(name = "PKID")
    Long pkid;
    @JSONField(name = "AirportCNName")
    String airportCnName;
    @JSONField(name = "AirportCityCNName")
    String airportCityCnName;

    /**
     * airportCityCode and commonCityCode come from separate keys and are stored independently;
     * nothing here keeps them in step.
     */
    @JSONField(name = "AirportCityCode")
    String airportCityCode;
    @JSONField(name = "AirportCityENName")
    String airportCityEnName;
    @JSONField(name = "AirportCode")
    String airportCode;
    @JSONField(name = "AirportENName")
    String airportEnName;
    @JSONField(name = "AirportJianPin")
    String airportJianPin;
    @JSONField(name = "AirportPinYin")
    String airportPinYin;
    @JSONField(name = "CommonCityCode")
    String commonCityCode;
    /**
     * IsDomc and IsHot are kept as raw strings; any reading of them as flags is left to callers.
     */
    @JSONField(name = "IsDomc")
    String isDomc;
    @JSONField(name = "IsHot")
    String isHot;

    /**
     * No-argument constructor that implicitly runs City's no-argument constructor; it gives
     * fastjson a constructor to use before the fields are filled.
     */
    public Airport() {
    }


    /**
     * Assigns only the twelve fields declared here, in parameter order; no arguments reach super,
     * so the inherited City state comes from City's no-argument constructor.
     */
    public Airport(Long pkid, String airportCnName, String airportCityCnName, String airportCityCode, String airportCityEnName, String airportCode, String airportEnName, String airportJianPin, String airportPinYin, String commonCityCode, String isDomc, String isHot) {
        this.pkid = pkid;
        this.airportCnName = airportCnName;
        this.airportCityCnName = airportCityCnName;
        this.airportCityCode = airportCityCode;
        this.airportCityEnName = airportCityEnName;
        this.airportCode = airportCode;
        this.airportEnName = airportEnName;
        this.airportJianPin = airportJianPin;
        this.airportPinYin = airportPinYin;
        this.commonCityCode = commonCityCode;
        this.isDomc = isDomc;
        this.isHot = isHot;
    }

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getAirportCnName() {
        return airportCnName;
    }

    public void setAirportCnName(String airportCnName) {
        this.airportCnName = airportCnName;
    }

    public String getAirportCityCnName() {
        return airportCityCnName;
    }

    public void setAirportCityCnName(String airportCityCnName) {
        this.airportCityCnName = airportCityCnName;
    }

    public String getAirportCityCode() {
        return airportCityCode;
    }

    public void setAirportCityCode(String airportCityCode) {
        this.airportCityCode = airportCityCode;
    }

    public String getAirportCityEnName() {
        return airportCityEnName;
    }

    public void setAirportCityEnName(String airportCityEnName) {
        this.airportCityEnName = airportCityEnName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportEnName() {
        return airportEnName;
    }

    public void setAirportEnName(String airportEnName) {
        this.airportEnName = airportEnName;
    }

    public String getAirportJianPin() {
        return airportJianPin;
    }

    public void setAirportJianPin(String airportJianPin) {
        this.airportJianPin = airportJianPin;
    }

    public String getAirportPinYin() {
        return airportPinYin;
    }

    public void setAirportPinYin(String airportPinYin) {
        this.airportPinYin = airportPinYin;
    }

    public String getCommonCityCode() {
        return commonCityCode;
    }

    public void setCommonCityCode(String commonCityCode) {
        this.commonCityCode = commonCityCode;
    }

    public String getIsDomc() {
        return isDomc;
    }

    public void setIsDomc(String isDomc) {
        this.isDomc = isDomc;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }
}
