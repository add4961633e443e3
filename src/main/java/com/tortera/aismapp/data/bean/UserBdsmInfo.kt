/*
 * Carries seven nullable profile strings and makes them Parcelable. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * both must change together.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest

data class UserBdsmInfo(
    var bdsm: String?,
    var circle_status: String?,
    var circle_experience: String?,
    var circle_experience_value: String?,
    var sexual: String?,
    var personal_attitude: String?,
    var purpose: String?
 ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    constructor() : this(null,null,null,null,null,null,null)

    /**
     * A null request yields all nulls. An empty bdsm also becomes null, and
     * circle_experience_value is always null here.
     */
    constructor(user : ModifyUserRealInfoRequest?) : this (
        if(TextUtils.isEmpty(user?.bdsm)||user==null)null else user.bdsm,
        user?.circle_status,
        user?.circle_experience,
        null,
        user?.sexual,
        user?.personal_attitude,
        user?.purpose
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bdsm)
        parcel.writeString(circle_status)
        parcel.writeString(circle_experience)
        parcel.writeString(circle_experience_value)
        parcel.writeString(sexual)
        parcel.writeString(personal_attitude)
        parcel.writeString(purpose)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances. newArray returns size null slots.
     */
    companion object CREATOR : Parcelable.Creator<UserBdsmInfo> {
        override fun createFromParcel(parcel: Parcel): UserBdsmInfo {
            return UserBdsmInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserBdsmInfo?> {
            return arrayOfNulls(size)
        }
    }
}
