/*
 * Holds a list of application-form entries plus four optional integer counters, and passes them
 * between Android components as a Parcelable. In JSON, the key "list" fills formList.
 * writeToParcel and CREATOR.createFromParcel share one layout: for each field in declaration
 * order, an int flag (0 for null, 1 for present) comes first, then the value. Because of this, the
 * two methods must always be changed together.
 */
package com.galnovex.trip.entity.homemodule

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField

data class ApplyOrderListEntity(
    val current:Int? = null,
    @JSONField(name = "list")
    val formList:MutableList<ApplicationFormEntity>? = null,
    val pages:Int? = null,
    val size:Int? = null,
    val total:Int? = null


): Parcelable {

    /**
     * Fields are written in the same order that createFromParcel reads them, because Parcel values
     * carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }

        if (formList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as a count followed by each entry's own parcel data. Two forms
            // give 1, 2 and then both records. An empty list gives 1, 0 with nothing after it.
            parcel.writeInt(formList.size)
            formList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages)
        }

        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplyOrderListEntity> {
        override fun createFromParcel(parcel: Parcel): ApplyOrderListEntity {
            // Each nullable value is preceded by a presence flag (0 = null)
            val current = if (parcel.readInt() == 0) null else parcel.readInt()
            val formList: MutableList<ApplicationFormEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<ApplicationFormEntity>(count)
                var i = 0
                while (i != count) {
                    // Each entry is rebuilt by the entry class's own creator. That creator must
                    // read exactly what the entry's writeToParcel wrote, or the counters that
                    // follow are read from the wrong position.
                    list.add(ApplicationFormEntity.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val pages = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            return ApplyOrderListEntity(current, formList, pages, size, total)
        }

        override fun newArray(size: Int): Array<ApplyOrderListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
