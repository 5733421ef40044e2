/*
 * Flattens a trip record, including its passenger list, into an Android Parcel and rebuilds it
 * from one, so the record can travel between components. writeToParcel and createFromParcel must
 * handle the same fields in the same order, because a Parcel holds no field names. Nullable values
 * that are not strings get a 0/1 marker before them. Each passenger entry is written inline
 * through Psgs' own parcel logic.
 */
package com.galnovex.trip.entity.homemodule

import android.os.Parcel
import android.os.Parcelable

data class Travel(
    val createBy: Int? = null,
    val createByName: String? = null,
    val departureCode: String? = null,
    val departureName: String? = null,
    val destinationCode: String? = null,
    val destinationName: String? = null,
    val endDate: String? = null,
    val productType: String? = null,
    val psgNames: String? = null,
    val psgUserids: String? = null,
    val psgsList: List<Psgs>? = null,
    val remark: String? = null,
    val standardDepartureCode: String? = null,
    val standardDepartureName: String? = null,
    val standardDestinationCode: String? = null,
    val standardDestinationName: String? = null,
    val startDate: String? = null,
    val status: String? = null,
    val travelId: String? = null
) : Parcelable {

    /**
     * The write order here must stay in step with the argument order in createFromParcel, or every
     * field after a mismatch is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker
        if (createBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createBy)
        }
        parcel.writeString(createByName)
        parcel.writeString(departureCode)
        parcel.writeString(departureName)
        parcel.writeString(destinationCode)
        parcel.writeString(destinationName)
        parcel.writeString(endDate)
        parcel.writeString(productType)
        parcel.writeString(psgNames)
        parcel.writeString(psgUserids)
        // A list of two passengers writes 1, then 2, then two Psgs records back to back; null
        // writes only 0, and an empty list writes 1, 0.
        if (psgsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(psgsList.size)
            for (psgs in psgsList) {
                psgs.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(remark)
        parcel.writeString(standardDepartureCode)
        parcel.writeString(standardDepartureName)
        parcel.writeString(standardDestinationCode)
        parcel.writeString(standardDestinationName)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(travelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which is why the
     * companion has that name.
     */
    companion object CREATOR : Parcelable.Creator<Travel> {
        override fun createFromParcel(parcel: Parcel): Travel {
            // Arguments are positional, so they must follow both the constructor's parameter order
            // and the write order above.
            return Travel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a marker of 1, which matches the writer.
                    val size = parcel.readInt()
                    val list = ArrayList<Psgs>(size)
                    for (i in 0 until size) {
                        list.add(Psgs.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * This creates the array for a batch of parcelled Travel objects, with every slot left
         * null.
         */
        override fun newArray(size: Int): Array<Travel?> {
            return arrayOfNulls(size)
        }
    }
}
