/*
 * Holds an optional user ID and user name and writes them into an Android Parcel, and CREATOR
 * rebuilds them in the same field order.
 */
package com.galnovex.trip.entity.homemodule

import android.os.Parcel
import android.os.Parcelable

data class Psgs(val userID: Int? = null,
                val userName: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A leading 0/1 marks whether userID is present
        if (userID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userID)
        }
        writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Psgs> = object : Parcelable.Creator<Psgs> {
            // Reads the presence flag first and reads an ID only when the flag is nonzero, so this
            // order must match writeToParcel exactly.
            override fun createFromParcel(source: Parcel): Psgs = Psgs(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Psgs?> = arrayOfNulls(size)
        }
    }
}
