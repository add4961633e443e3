/*
 * Carries a user's floating-screen decoration between Android components as a Parcelable. A Parcel
 * holds no field names, so writeToParcel and the Parcel constructor must handle the four fields in
 * the same order and with matching kinds: one int, then three strings.
 */
package com.star.common.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

/**
 * 飘屏 decoration of a user: the same fields as AvatarFrameBean. Room does not store it.
 */
data class FloatingScreenBean(
    @Ignore
    var decorate_id: Int = -1,
    @Ignore
    var name: String? = null,
    @Ignore
    var image: String? = null,
    @Ignore
    var special_effect: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * An unset id of -1 is written as it is, so it stays unset after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(decorate_id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(special_effect)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FloatingScreenBean> {
        override fun createFromParcel(parcel: Parcel): FloatingScreenBean = FloatingScreenBean(parcel)

        override fun newArray(size: Int): Array<FloatingScreenBean?> = arrayOfNulls(size)
    }
}
