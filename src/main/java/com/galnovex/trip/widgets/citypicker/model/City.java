package com.galnovex.trip.widgets.citypicker.model;

import java.io.Serializable;

/**
 * A city in the picker: its name, province, pinyin (used for the letter sections and search)
 * and code. The pinyin of the two list placeholders is their label ("热门城市", "字母索引").
 */
public class City implements Serializable {

    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City() {
    }

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
