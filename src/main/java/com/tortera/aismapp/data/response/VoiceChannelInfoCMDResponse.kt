/*
 * Wraps nine nullable strings of a voice-channel command as a Parcelable. The parcel constructor,
 * reached through CREATOR, reads the strings back in the same order writeToParcel writes them.
 */
package com.tortera.aismapp.data.response

import android.os.Parcel
import android.os.Parcelable

data class VoiceChannelInfoCMDResponse(
    val from_uid:String?,
    val from_avatar:String?,
    val from_nickname:String?,
    val from_im_hx_id:String?,
    val type:String?,
    val to_token:String?,
    val channel_id:String?,
    val status:String?,
    val duration:String?
): Parcelable {
    /**
     * Reads must follow the field order in writeToParcel exactly; since every field is a String,
     * swapping two reads would silently put one field's value into another.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from_uid)
        parcel.writeString(from_avatar)
        parcel.writeString(from_nickname)
        parcel.writeString(from_im_hx_id)
        parcel.writeString(type)
        parcel.writeString(to_token)
        parcel.writeString(channel_id)
        parcel.writeString(status)
        parcel.writeString(duration)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceChannelInfoCMDResponse> {
        override fun createFromParcel(parcel: Parcel): VoiceChannelInfoCMDResponse {
            return VoiceChannelInfoCMDResponse(parcel)
        }

        override fun newArray(size: Int): Array<VoiceChannelInfoCMDResponse?> {
            return arrayOfNulls(size)
        }
    }
}
