/*
 * Carries one page of home recommendation records with its paging metadata and passes it between
 * Android components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR reads them back in that same order, so both sides must change together. Strings are
 * written directly because Parcel accepts null strings. Every other nullable field is preceded by
 * a 0/1 presence int.
 */
package com.galnovex.trip.entity.homemodule

import android.os.Parcel
import android.os.Parcelable
import com.galnovex.trip.entity.WindowDataEntity

/**
 * 首页推荐模块
 */
data class RecommendModuleEntity(
    var countId: String?,
    var current: Int?,
    var hitCount: Boolean?,
    var maxLimit: String?,
    var optimizeCountSql: Boolean?,
    var pages: Int?,
    var records: List<WindowDataEntity.RecordsBean>?,
    var searchCount: Boolean?,
    var size: Int?,
    var total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countId)
        // Presence flag example: current = 3 writes 1 and then 3, while null writes only 0, so the
        // reader consumes one int and yields null.
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current!!)
        }
        if (hitCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, 1 for true and 0 for false. The reader treats any nonzero
            // value as true.
            parcel.writeInt(if (hitCount!!) 1 else 0)
        }
        parcel.writeString(maxLimit)
        if (optimizeCountSql == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (optimizeCountSql!!) 1 else 0)
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages!!)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many readParcelable calls to
            // make. An empty list writes 1 and then 0.
            parcel.writeInt(records!!.size)
            for (record in records!!) {
                // writeParcelable also records each item's class name, which lets the reader
                // rebuild the item using the given class loader.
                parcel.writeParcelable(record, flags)
            }
        }

        if (searchCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (searchCount!!) 1 else 0)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that no special contents, such as file descriptors, are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendModuleEntity> = object : Parcelable.Creator<RecommendModuleEntity> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RecommendModuleEntity {
                // Nullable values are prefixed with a 0/1 presence flag, read in field order
                return RecommendModuleEntity(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else arrayListOf<WindowDataEntity.RecordsBean?>().apply {
                        // The count is read right after the presence flag. For example, flag 1 and
                        // count 2 lead to two readParcelable calls.
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            // readParcelable can return null, so the list is built as nullable and
                            // then cast to the declared type.
                            add(
                                parcel.readParcelable(
                                    RecommendModuleEntity::class.java.classLoader
                                )
                            )
                        }
                    } as List<WindowDataEntity.RecordsBean>,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecommendModuleEntity?> {
                // Parcel uses this to size arrays of this type. It returns the requested length
                // filled with nulls.
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
