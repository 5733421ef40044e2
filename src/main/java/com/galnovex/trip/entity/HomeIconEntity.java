package com.galnovex.trip.entity;

import java.io.Serializable;

public class HomeIconEntity implements Serializable {
    private String iconCode;
    private String linkValue;
    private String iconImg;
    private String iconName;
    private String iconTypeCode;
    private String linkType;
    private String systems;

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconTypeCode() {
        return iconTypeCode;
    }

    public void setIconTypeCode(String iconTypeCode) {
        this.iconTypeCode = iconTypeCode;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getSystems() {
        return systems;
    }

    public void setSystems(String systems) {
        this.systems = systems;
    }
}
