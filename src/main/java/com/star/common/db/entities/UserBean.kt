/*
 * Lets a persona's profile travel between Android components as a Parcelable. writeToParcel
 * flattens the thirteen fields into a Parcel, and the Parcel constructor, which CREATOR uses,
 * reads them back in the same order.
 */
package com.star.common.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

/**
 * Profile of one of a user's two personas (the real one or the AI one). Numbers left at -1 are
 * unset, which is what UserUtils' merge skips. Room does not store it.
 */
data class UserBean(
    @Ignore
    var nickname: String? = null,
    @Ignore
    var avatar: String? = null,
    @Ignore
    var original_url: String? = null,
    @Ignore
    var avatar_style: String? = null,
    @Ignore
    var avatar_index: Int = -1,
    @Ignore
    var gender: Int = -1,
    @Ignore
    var age: Int = -1,
    @Ignore
    var birthday: String? = null,
    @Ignore
    var body_height: Int = -1,
    @Ignore
    var body_weight: Double = -1.0,
    @Ignore
    var bdsm: String? = null,
    @Ignore
    var introduction: String? = null,
    @Ignore
    var photo_cnt: Int = -1
) : Parcelable {

    /**
     * Each read must match the write at the same position in kind as well as order. For example,
     * the tenth value is read with readDouble because body_weight is a Double. Reading any value
     * with the wrong kind shifts every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is what the parcel constructor expects.
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(original_url)
        parcel.writeString(avatar_style)
        // The -1 defaults are written unchanged, so numbers left unset are still unset for the
        // merge after the parcel round trip.
        parcel.writeInt(avatar_index)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(birthday)
        parcel.writeInt(body_height)
        parcel.writeDouble(body_weight)
        parcel.writeString(bdsm)
        parcel.writeString(introduction)
        parcel.writeInt(photo_cnt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(parcel)

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
