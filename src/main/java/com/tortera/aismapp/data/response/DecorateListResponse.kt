package com.tortera.aismapp.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One decoration or prop of the shop/backpack lists. type is the tab (1 avatar frame, 2 entry
 * effect with special_effect, 3/4 other decorations, 5 props); has_cnt > 0 means owned.
 */
data class DecorateListResponse(
    var id: Int,
    var name: String?,
    var image: String?,
    var type: Int,
    var special_effect: String?,
    var price_description: String?,
    var gold: Int,
    var has_cnt: Int,
    var using: Boolean,
    var need_vip: Int,
    var introduce: String?
) : Parcelable {
    /** Highlighted in the props grid; kept on the client only. */
    var isSelect: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt(),
        parcel.readString()
    )

    // Same order as the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(type)
        parcel.writeString(special_effect)
        parcel.writeString(price_description)
        parcel.writeInt(gold)
        parcel.writeInt(has_cnt)
        parcel.writeInt(if (using) 1 else 0)
        parcel.writeInt(need_vip)
        parcel.writeString(introduce)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DecorateListResponse> {
        override fun createFromParcel(parcel: Parcel) = DecorateListResponse(parcel)
        override fun newArray(size: Int): Array<DecorateListResponse?> = arrayOfNulls(size)
    }
}
