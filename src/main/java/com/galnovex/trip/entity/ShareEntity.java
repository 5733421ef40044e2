/*
 * Bundles the content of one share action (texts, an optional bitmap, an image URL and a web URL)
 * and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position.
 * CREATOR is the hook Android uses to rebuild instances.
 */
package com.galnovex.trip.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareEntity implements Parcelable {

    public String title = "";
    public String description = "";
    public String shareDescription = "";
    public Bitmap imageBitmap;
    public String imageUrl = "";
    public String webUrl = "";
    public boolean isLocalImage = false;
    public boolean isShareWebUrl = true;

    public ShareEntity() {
    }

    @Override
    public String toString() {
        return "ShareEntity{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", shareDescription='" + shareDescription + '\'' +
                ", imageBitmap=" + imageBitmap +
                ", imageUrl='" + imageUrl + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", isLocalImage=" + isLocalImage +
                ", isShareWebUrl=" + isShareWebUrl +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side only shifts every later read and corrupts the rest.
     */
    protected ShareEntity(Parcel in) {
        title = in.readString();
        description = in.readString();
        shareDescription = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = in.readString();
        webUrl = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isLocalImage = in.readByte() != 0;
        isShareWebUrl = in.readByte() != 0;
    }

    public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel in) {
            return new ShareEntity(in);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(shareDescription);
        // The bitmap, which may be null, is written as a nested Parcelable and read back with
        // Bitmap's class loader.
        dest.writeParcelable(imageBitmap, flags);
        dest.writeString(imageUrl);
        dest.writeString(webUrl);
        dest.writeByte((byte) (isLocalImage ? 1 : 0));
        dest.writeByte((byte) (isShareWebUrl ? 1 : 0));
    }
}
