/*
 * Holds one train station record read from JSON by fastjson. The @JSONField annotations bind
 * capitalized keys such as "StationNo" and "StationCityName" to camel-case fields, and fields
 * without an annotation bind by their own names. An instance is either built empty and filled
 * through its setters, or built in one step with all twelve values, after which the getters return
 * them unchanged.
 */
package com.galnovex.trip.widgets.citypicker.model;

import com.alibaba.fastjson.annotation.JSONField;

public class TrainStation {

  Long id;

  /**
   * The fields have package access, so classes in this package can read or write them directly and
   * skip the setters.
   */
  @JSONField(name = "StationNo")
  Long stationNo;

  @JSONField(name = "StationCityCode")
  String stationCityCode;

  @JSONField(name = "StationCityName")
  String stationCityName;

  @JSONField(name = "StationENCode")
  String stationEnCode;

  @JSONField(name = "StationName")
  String stationName;

  @JSONField(name = "StationPY")
  String stationPy;

  /**
   * cityCode, cityName and cityNameEn bind by field name and are stored apart from the
   * StationCity* values above; nothing here keeps the two sets consistent.
   */
  String cityCode;

  String cityName;

  String cityNameEn;

  /**
   * The JSON key differs from the field name only in letter case: "stationJP" in the data,
   * stationJp here.
   */
  @JSONField(name = "stationJP")
  String stationJp;

  /**
   * Same case-only mapping: "stationQP" in the data, stationQp here.
   */
  @JSONField(name = "stationQP")
  String stationQp;

  /**
   * Arguments follow field declaration order. Ten of them are Strings, so swapping two of them
   * still compiles and silently puts values in the wrong fields.
   */
  public TrainStation(Long id, Long stationNo, String stationCityCode,
      String stationCityName, String stationEnCode, String stationName,
      String stationPy, String cityCode, String cityName, String cityNameEn,
      String stationJp, String stationQp) {
    this.id = id;
    this.stationNo = stationNo;
    this.stationCityCode = stationCityCode;
    this.stationCityName = stationCityName;
    this.stationEnCode = stationEnCode;
    this.stationName = stationName;
    this.stationPy = stationPy;
    this.cityCode = cityCode;
    this.cityName = cityName;
    this.cityNameEn = cityNameEn;
    this.stationJp = stationJp;
    this.stationQp = stationQp;
  }
  /**
   * Leaves every field null; an instance built this way is usable only after the setters or a JSON
   * binder have filled it.
   */
  public TrainStation() {

  }
  /**
   * 获取
   *
   * @return id
   */
  public Long getId() {
    return id;
  }

  /**
   * 设置
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * 获取
   *
   * @return stationNo
   */
  public Long getStationNo() {
    return stationNo;
  }

  /**
   * 设置
   */
  public void setStationNo(Long stationNo) {
    this.stationNo = stationNo;
  }

  /**
   * 获取
   *
   * @return stationCityCode
   */
  public String getStationCityCode() {
    return stationCityCode;
  }

  /**
   * 设置
   */
  public void setStationCityCode(String stationCityCode) {
    this.stationCityCode = stationCityCode;
  }

  /**
   * 获取
   *
   * @return stationCityName
   */
  public String getStationCityName() {
    return stationCityName;
  }

  /**
   * 设置
   */
  public void setStationCityName(String stationCityName) {
    this.stationCityName = stationCityName;
  }

  /**
   * 获取
   *
   * @return stationEnCode
   */
  public String getStationEnCode() {
    return stationEnCode;
  }

  /**
   * 设置
   */
  public void setStationEnCode(String stationEnCode) {
    this.stationEnCode = stationEnCode;
  }

  /**
   * 获取
   *
   * @return stationName
   */
  public String getStationName() {
    return stationName;
  }

  /**
   * 设置
   */
  public void setStationName(String stationName) {
    this.stationName = stationName;
  }

  /**
   * 获取
   *
   * @return stationPy
   */
  public String getStationPy() {
    return stationPy;
  }

  /**
   * 设置
   */
  public void setStationPy(String stationPy) {
    this.stationPy = stationPy;
  }

  /**
   * 获取
   *
   * @return cityCode
   */
  public String getCityCode() {
    return cityCode;
  }

  /**
   * 设置
   */
  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  /**
   * 获取
   *
   * @return cityName
   */
  public String getCityName() {
    return cityName;
  }

  /**
   * 设置
   */
  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  /**
   * 获取
   *
   * @return cityNameEn
   */
  public String getCityNameEn() {
    return cityNameEn;
  }

  /**
   * 设置
   */
  public void setCityNameEn(String cityNameEn) {
    this.cityNameEn = cityNameEn;
  }

  /**
   * 获取
   *
   * @return stationJp
   */
  public String getStationJp() {
    return stationJp;
  }

  /**
   * 设置
   */
  public void setStationJp(String stationJp) {
    this.stationJp = stationJp;
  }

  /**
   * 获取
   *
   * @return stationQp
   */
  public String getStationQp() {
    return stationQp;
  }

  /**
   * 设置
   */
  public void setStationQp(String stationQp) {
    this.stationQp = stationQp;
  }
}
