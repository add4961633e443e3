/*
 * Holds a user's summary values and a message type, and makes them Parcelable so they can be
 * passed through an Android Parcel; the write method and the Parcel constructor must keep the same
 * field order.
 */
package com.tortera.aismapp.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopMessageDialogResponse(
    val uid: String?,
    val avatar: String?,
    val nickname: String?,
    val vip: Int?,
    val age: Int?,
    val grande: Int?,
    val bdsm: String?,
    val messageType: String?
):Parcelable {
    /**
     * Reads three strings, three ints and then two strings, exactly as writeToParcel writes them;
     * reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        // Written as plain ints to match the parcel constructor; null becomes 0
        parcel.writeInt(vip ?: 0)
        parcel.writeInt(age ?: 0)
        parcel.writeInt(grande ?: 0)
        parcel.writeString(bdsm)
        parcel.writeString(messageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the creator Android's Parcelable handling uses to rebuild
     * instances; newArray returns an all-null array.
     */
    companion object CREATOR : Parcelable.Creator<TopMessageDialogResponse> {
        override fun createFromParcel(parcel: Parcel): TopMessageDialogResponse {
            return TopMessageDialogResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopMessageDialogResponse?> {
            return arrayOfNulls(size)
        }
    }
}
