/*
 * Describes a ban record (trip text, end-time description, end timestamp, status code and remark)
 * and makes it Parcelable; fields are written and read back in one fixed order.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

data class BanBean(
    var trip: String ?= null,
    var ban_end_time_desc: String ?= null,
    var ban_end_time: Long ?= null,
    var status: Int ?= null,
    var remark: String ?= null
): Parcelable {
    /**
     * Order must match writeToParcel; each as? cast yields null instead of throwing on a type
     * mismatch, and readValue keeps a null ban_end_time or status as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trip)
        parcel.writeString(ban_end_time_desc)
        // writeValue rather than writeLong or writeInt, so a null value survives the round trip.
        parcel.writeValue(ban_end_time)
        parcel.writeValue(status)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator Android uses to rebuild BanBean instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BanBean> {
        override fun createFromParcel(parcel: Parcel): BanBean {
            return BanBean(parcel)
        }

        override fun newArray(size: Int): Array<BanBean?> {
            return arrayOfNulls(size)
        }
    }
}
