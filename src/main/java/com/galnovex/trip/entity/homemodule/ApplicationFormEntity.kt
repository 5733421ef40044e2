/*
 * Carries one travel application form as a set of mostly optional fields and lets it be passed
 * through Android Parcels. writeToParcel writes every field in declaration order. The secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order, so
 * adding, removing or reordering a property means changing both sequences together. Strings and
 * string lists rely on the Parcel's own null handling, while nullable booleans, the nullable id
 * and the travel list carry an explicit presence flag. Travel elements are written and read by
 * Travel's own parcel methods, nested inside this record.
 */
package com.galnovex.trip.entity.homemodule

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a form can be built with named arguments alone; applyOrderNo
 * and userName are the only non-null properties and default to empty strings instead of null.
 */
data class ApplicationFormEntity(
        val agentFlag: Boolean? = null,
        val applyDate: String? = null,
        val applyOrderNo: String = "",
        val applyType: String? = null,
        val approveStatus: String? = null,
        val assumeDept: String? = null,
        val assumeOrg: String ?= null,
        val budgetProjectName: String? = null,
        val contractProjectName: String? = null,
        val costBearingDepCode: String? = null,
        val costBearingDepName: String? = null,
        val costCenterCode: String? = null,
        val costCenterCodeName: String? = null,
        val createBy: String? = null,
        val createByCode: String? = null,
        val createByName: String? = null,
        val desensitizedMobile: String ?= null,
        val desensitizedMobileList: List<String>? = null,
        val disableReason: String ?= null,
        val enable: Boolean? = null,
        val endDate: String?= null,
        val fromLocationCode: String?= null,
        val fromLocationName: String? = null,
        val id: Int ?= null,
        val locationCode: String?= null,
        val locationName: String? = null,
        val matters: String? = null,
        val mobile: String? = null,
        val mobileList: List<String>? = null,
        val projectNo: String?= null,
        val psgNames: String? = null,
        val remark: String? = null,
        val standardDepartureCode: String?= null,
        val standardDepartureName: String?= null,
        val standardDestinationCode: String? = null,
        val standardDestinationName: String? = null,
        val startDate: String? = null,
        val statusName: String?= null,
        val travelList: List<Travel?>? = null,
        val userCode: String? = null,
        val userId: String?= null,
        val userIds: List<String>? = null,
        val userName: String = "") :
        Parcelable {
    // Arguments map positionally onto the primary constructor, so each read must match the type
    // and position of the matching write in writeToParcel. For a nullable Boolean the first
    // readInt is the presence flag, and only when it is nonzero is a second int read as the value.
    // The !! on applyOrderNo and userName throws if the parcel yields null at those positions.
    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else readInt() != 0 },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.createStringArrayList() ,
            parcel.readString() ,
            parcel.run { if (readInt() == 0) null else readInt() != 0 },
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.run { if (readInt() == 0) null else readInt() } ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.createStringArrayList() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.run {
                // A zero flag means travelList was null, and no count follows in that case.
                if (readInt() == 0) {
                    null
                } else {
                    // Example: [t, null] is written as 1, 2, 1, t's fields, 0, and read back as a
                    // two-element list whose first item comes from Travel.createFromParcel and
                    // whose second is null.
                    ArrayList<Travel?>().apply {
                        repeat(readInt()) {
                            // this@run passes the outer parcel, so Travel consumes its fields from
                            // the current read position.
                            add(if (readInt() == 0) null else Travel.createFromParcel(this@run))
                        }
                    }
                }
            } ,
            parcel.readString() ,
            parcel.readString() ,
            parcel.createStringArrayList() ,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable non-string values are prefixed with a 0/1 presence flag
        parcel.run {
            // A null value writes just 0; true writes 1 then 1; false writes 1 then 0, matching
            // the two-int read in the constructor.
            if (agentFlag == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (agentFlag) 1 else 0)
            }
            writeString(applyDate)
            // applyOrderNo is non-null, so no null string is written here, which the constructor's
            // !! relies on.
            writeString(applyOrderNo)
            writeString(applyType)
            writeString(approveStatus)
            writeString(assumeDept)
            writeString(assumeOrg)
            writeString(budgetProjectName)
            writeString(contractProjectName)
            writeString(costBearingDepCode)
            writeString(costBearingDepName)
            writeString(costCenterCode)
            writeString(costCenterCodeName)
            writeString(createBy)
            writeString(createByCode)
            writeString(createByName)
            writeString(desensitizedMobile)
            // writeStringList stores a null list with a negative length, which
            // createStringArrayList turns back into null, so no extra flag is written.
            writeStringList(desensitizedMobileList)
            writeString(disableReason)
            if (enable == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (enable) 1 else 0)
            }
            writeString(endDate)
            writeString(fromLocationCode)
            writeString(fromLocationName)
            // An id of 5 is written as 1 then 5; a null id is written as a single 0.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(locationCode)
            writeString(locationName)
            writeString(matters)
            writeString(mobile)
            writeStringList(mobileList)
            writeString(projectNo)
            writeString(psgNames)
            writeString(remark)
            writeString(standardDepartureCode)
            writeString(standardDepartureName)
            writeString(standardDestinationCode)
            writeString(standardDestinationName)
            writeString(startDate)
            writeString(statusName)
            // After the size, each element gets its own 0/1 flag, since the list may hold null
            // entries.
            if (travelList == null) writeInt(0) else {
                writeInt(1)
                travelList.run {
                    writeInt(size)
                    forEach {
                        if (it == null) writeInt(0) else {
                            writeInt(1)
                            // Travel serialises itself into the same parcel, passing the caller's
                            // flags on.
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
            writeString(userCode)
            writeString(userId)
            writeStringList(userIds)
            // userName is written last and read last with !!; like applyOrderNo it is non-null, so
            // the write carries a string.
            writeString(userName)
        }
    }

    // Zero declares that no field of this form holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The Android framework looks up a static CREATOR field to rebuild the object; naming the
    // companion CREATOR exposes it under that name.
    companion object CREATOR : Parcelable.Creator<ApplicationFormEntity> {
        override fun createFromParcel(parcel: Parcel): ApplicationFormEntity {
            return ApplicationFormEntity(parcel)
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator expects, for
         * callers that unparcel arrays of forms.
         */
        override fun newArray(size: Int): Array<ApplicationFormEntity?> {
            return arrayOfNulls(size)
        }
    }


}
