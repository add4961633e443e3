/*
 * Carries one AI result (result URL, status, avatar index and style) as a Parcelable so it can
 * travel in an Intent or Bundle; writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AiResultBean(
    var result_url: String ?= null,
    var status: String ?= null,
    var avatar_index: Int ?= null,
    var avatar_style: String ?= null
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; avatar_index goes through readValue, so
     * a null index comes back null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result_url)
        parcel.writeString(status)
        parcel.writeValue(avatar_index)
        parcel.writeString(avatar_style)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the Parcelable.Creator Android uses to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AiResultBean> {
        override fun createFromParcel(parcel: Parcel): AiResultBean {
            return AiResultBean(parcel)
        }

        override fun newArray(size: Int): Array<AiResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
