package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One file of a moment. file_type 2 is a video (cover is its still); show_type 3 is a melting
 * photo whose cover and file_url are shown together. showType is local state only: which of the
 * two sources the preview shows large (0 file_url, 1 cover).
 */
data class DynamicMediaInfo(
    var file_type: Int?,
    var show_type: Int?,
    var file_url: String?,
    var cover: String?
) : Parcelable {
    var showType: Int = 0
    /** Length in seconds of a voice file. */
    var duration: Long? = null

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString()
    ) {
        showType = parcel.readInt()
        duration = parcel.readValue(Long::class.java.classLoader) as Long?
    }

    // Same order as the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(file_type)
        parcel.writeValue(show_type)
        parcel.writeString(file_url)
        parcel.writeString(cover)
        parcel.writeInt(showType)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DynamicMediaInfo> {
        override fun createFromParcel(parcel: Parcel) = DynamicMediaInfo(parcel)
        override fun newArray(size: Int): Array<DynamicMediaInfo?> = arrayOfNulls(size)
    }
}
