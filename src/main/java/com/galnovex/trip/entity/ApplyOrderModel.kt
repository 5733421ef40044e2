/*
 * Holds three optional strings, two optional ints, a non-null text and a type, and lets the record
 * pass through an Android Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them. That order is three strings, then sort and tenantId as a flag
 * followed by a value, then text and type.
 */
package com.galnovex.trip.entity

import android.os.Parcel
import android.os.Parcelable

data class ApplyOrderModel(
        var fieldType: String?,
        var id: String?,
        var name: String?,
        var sort: Int?,
        var tenantId: Int?,
        var text: String = "",
        var type: String?
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * Any change to the order here has to be made in the Parcel constructor too, or fields will be
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldType)
        parcel.writeString(id)
        parcel.writeString(name)
        // A sort of null writes only 0, and a sort of 5 writes 1 and then 5, which matches the
        // flag check in the reading constructor.
        if (sort == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(sort!!);
        }
        if (tenantId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(tenantId!!);
        }
        // Text is non-null, so the reading constructor's !! holds for parcels written here.
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ApplyOrderModel> {
        override fun createFromParcel(parcel: Parcel): ApplyOrderModel {
            return ApplyOrderModel(parcel)
        }

        override fun newArray(size: Int): Array<ApplyOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
