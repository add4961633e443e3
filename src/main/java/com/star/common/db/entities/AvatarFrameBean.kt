/*
 * A Parcelable holder for an avatar frame: a decoration id (defaulting to -1), a name, an image
 * and a special effect. All four fields are marked Room @Ignore. writeToParcel and the Parcel
 * constructor handle the fields in the same order, and CREATOR rebuilds instances from a parcel,
 * so any new field must go in the same position in both.
 */
package com.star.common.db.entities

import androidx.room.Ignore

/**
 * 头像框
 **/
data class AvatarFrameBean(

    @Ignore
    var decorate_id: Int = -1,

    @Ignore
    var name: String? = null,

    @Ignore
    var image: String? = null,

    @Ignore
    var special_effect: String? = null

) : android.os.Parcelable {
    /**
     * The cast to Int expects the boxed Int that writeToParcel wrote first, so the read order must
     * match the write order.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun toString(): String {
        return "AvatarFrameBean(decorate_id=$decorate_id, name=$name, image=$image, special_effect=$special_effect)"
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeValue(decorate_id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(special_effect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<AvatarFrameBean> {
        override fun createFromParcel(parcel: android.os.Parcel): AvatarFrameBean {
            return AvatarFrameBean(parcel)
        }

        override fun newArray(size: Int): Array<AvatarFrameBean?> {
            return arrayOfNulls(size)
        }
    }
}
