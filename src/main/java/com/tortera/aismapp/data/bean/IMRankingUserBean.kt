/*
 * Makes a ranking entry Parcelable: writeToParcel writes the six fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so both lists must change together.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 房间用户贡献值排行 用户信息
 */
data class IMRankingUserBean(
    val cycle: String?,
    val im_hx_id: Long?,
    val ranking: Int?,
    val title: String?,
    val type: Int?,
    val uid: Long?
) : Parcelable {
    /**
     * Nullable numbers come back through readValue, which restores a null that was written; the
     * safe cast also turns a value of an unexpected type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    /**
     * writeValue tags each value with its type, so the nullable Long and Int fields survive the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cycle)
        parcel.writeValue(im_hx_id)
        parcel.writeValue(ranking)
        parcel.writeString(title)
        parcel.writeValue(type)
        parcel.writeValue(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMRankingUserBean> {
        override fun createFromParcel(parcel: Parcel): IMRankingUserBean {
            return IMRankingUserBean(parcel)
        }

        override fun newArray(size: Int): Array<IMRankingUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
