/*
 * Stores the constructor arguments as read-only properties, re-exposing the camelCase parameters
 * under snake_case names, and round-trips them through a Parcel field by field. The private Parcel
 * constructor reads values in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field needs the same change in both places.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A member recommended by a "recommend" push; built from the message's ext and handed to
 * RecommendUserDialog as a Parcelable. Its fields carry the server's snake_case names.
 */
class RecommendUserBean(
    val uid: Long?,
    imHxId: Long?,
    nickName: String?,
    val avatar: String?,
    val gender: Int?,
    val age: Int?,
    bodyWeight: Double?,
    bodyHeight: Int?,
    val introduction: String?,
    val bdsm: String?,
    val city: String?,
    val vip: Int?,
    vipCycle: Int?,
    wealthLevel: Int?,
    giftId: Int?,
    certificationReal: Int?,
    certificationVideo: Int?,
    certificationCircle: Int?,
    certificationBv: Int?,
    val officials: Int?
) : Parcelable {
    /**
     * These plain constructor parameters become snake_case vals here; only these and the val
     * parameters are stored and parcelled.
     */
    val im_hx_id = imHxId
    val nickname = nickName
    val body_weight = bodyWeight
    val body_height = bodyHeight
    val vip_cycle = vipCycle
    val wealth_level = wealthLevel
    val gift_id = giftId
    val certification_real = certificationReal
    val certification_video = certificationVideo
    val certification_circle = certificationCircle
    val certification_bv = certificationBv

    /**
     * A null vip counts as 0, so isVip is true only for a positive value; for example vip 1 gives
     * true, while null or 0 gives false.
     */
    val isVip: Boolean get() = (vip ?: 0) > 0

    /**
     * Nullable numbers are read with readValue, so a written null comes back as null; strings use
     * readString, all in constructor argument order.
     */
    private constructor(p: Parcel) : this(
        p.readValue(null) as Long?, p.readValue(null) as Long?, p.readString(), p.readString(),
        p.readValue(null) as Int?, p.readValue(null) as Int?, p.readValue(null) as Double?,
        p.readValue(null) as Int?, p.readString(), p.readString(), p.readString(),
        p.readValue(null) as Int?, p.readValue(null) as Int?, p.readValue(null) as Int?,
        p.readValue(null) as Int?, p.readValue(null) as Int?, p.readValue(null) as Int?,
        p.readValue(null) as Int?, p.readValue(null) as Int?, p.readValue(null) as Int?
    )

    // Same order as the Parcel constructor.
    override fun writeToParcel(p: Parcel, flags: Int) {
        // Values are written in constructor argument order; writeValue keeps nulls for the
        // nullable numbers.
        p.writeValue(uid); p.writeValue(im_hx_id); p.writeString(nickname); p.writeString(avatar)
        p.writeValue(gender); p.writeValue(age); p.writeValue(body_weight)
        p.writeValue(body_height); p.writeString(introduction); p.writeString(bdsm); p.writeString(city)
        p.writeValue(vip); p.writeValue(vip_cycle); p.writeValue(wealth_level)
        p.writeValue(gift_id); p.writeValue(certification_real); p.writeValue(certification_video)
        p.writeValue(certification_circle); p.writeValue(certification_bv); p.writeValue(officials)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecommendUserBean> {
        override fun createFromParcel(parcel: Parcel) = RecommendUserBean(parcel)
        override fun newArray(size: Int): Array<RecommendUserBean?> = arrayOfNulls(size)
    }
}
