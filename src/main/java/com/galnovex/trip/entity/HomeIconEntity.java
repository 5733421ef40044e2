/*
 * Home icon record with seven string fields that can travel through Java serialization or an
 * Android Parcel. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because a Parcel returns values by position, not by name. CREATOR is the static hook Android
 * calls to rebuild instances and arrays from a Parcel.
 */
package com.galnovex.trip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HomeIconEntity implements Serializable, Parcelable {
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

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this one is
     * spelled out to keep plain construction available.
     */
    public HomeIconEntity() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. If, for example, the
     * reads of linkValue and iconImg were swapped, linkValue would receive the image string. A new
     * field must be added at the same position in both methods, or every later field shifts into
     * the wrong slot.
     */
    protected HomeIconEntity(Parcel in) {
        iconCode = in.readString();
        linkValue = in.readString();
        iconImg = in.readString();
        iconName = in.readString();
        iconTypeCode = in.readString();
        linkType = in.readString();
        systems = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: iconCode, linkValue, iconImg, iconName, iconTypeCode, linkType, systems;
        // the Parcel constructor depends on it.
        dest.writeString(iconCode);
        dest.writeString(linkValue);
        dest.writeString(iconImg);
        dest.writeString(iconName);
        dest.writeString(iconTypeCode);
        dest.writeString(linkType);
        dest.writeString(systems);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are flattened.
        return 0;
    }

    /**
     * Android looks the creator up by the public static field name CREATOR, so it must keep that
     * name and type.
     */
    public static final Creator<HomeIconEntity> CREATOR = new Creator<HomeIconEntity>() {
        @Override
        public HomeIconEntity createFromParcel(Parcel in) {
            return new HomeIconEntity(in);
        }

        @Override
        public HomeIconEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills in the
            // entries.
            return new HomeIconEntity[size];
        }
    };
}
