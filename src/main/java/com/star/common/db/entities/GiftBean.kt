package com.star.common.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

/**
 * A gift as the gift list and gift messages carry it. Numbers left at -1 are unset, which is
 * what UserUtils' merge skips. Room does not store it.
 */
data class GiftBean(
    @Ignore
    var gift_id: Int = -1,
    @Ignore
    var gift_name: String? = null,
    @Ignore
    var image: String? = null,
    @Ignore
    var video: String? = null,
    @Ignore
    var gift_price: Int = -1,
    @Ignore
    var original_gift_price: Int = -1,
    @Ignore
    var limit: Int = -1
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gift_id)
        parcel.writeString(gift_name)
        parcel.writeString(image)
        parcel.writeString(video)
        parcel.writeInt(gift_price)
        parcel.writeInt(original_gift_price)
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(parcel: Parcel): GiftBean = GiftBean(parcel)

        override fun newArray(size: Int): Array<GiftBean?> = arrayOfNulls(size)
    }
}
