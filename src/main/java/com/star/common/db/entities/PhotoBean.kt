package com.star.common.db.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo or video of a user's album. file_type 1 is an image and 2 a video, whose
 * original_photo_url is then the still frame; type 3 is a locked photo. sort_index places gallery
 * entries 1 to 3, and real_status 2 marks a verified real photo.
 */
data class PhotoBean(
    var photo_id: Long = 0,
    var photo_url: String? = null,
    var original_photo_url: String? = null,
    var type: Int? = 0,
    var file_type: Int? = 0,
    var sort_index: Int? = 0,
    var real_status: Int? = 0,
    var avatar_style: String? = null
) : Parcelable {
    /** Local state only: which source a preview shows large (0 original_photo_url, 1 photo_url). */
    var showType: Int = 0

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is what the parcel constructor expects.
        parcel.writeLong(photo_id)
        parcel.writeString(photo_url)
        parcel.writeString(original_photo_url)
        parcel.writeValue(type)
        parcel.writeValue(file_type)
        parcel.writeValue(sort_index)
        parcel.writeValue(real_status)
        parcel.writeString(avatar_style)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean = PhotoBean(parcel)

        override fun newArray(size: Int): Array<PhotoBean?> = arrayOfNulls(size)
    }
}
