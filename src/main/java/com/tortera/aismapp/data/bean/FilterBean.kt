/*
 * Holds five optional filter lists and lets Android pass them between components as a Parcelable,
 * writing and reading the lists in one fixed order.
 */
package com.tortera.aismapp.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FilterBean(
    var opt_gender:MutableList<Int>?,
    var opt_user_type:MutableList<Int>?,
    var opt_bdsm:MutableList<String>?,
    var opt_vip:MutableList<Int>?,
    var opt_certification:MutableList<String>?
):Parcelable{
    /**
     * Reads the lists back in the same order writeToParcel writes them, so reordering either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readArrayList(Int::class.java.classLoader) as MutableList<Int>?,
        parcel.readArrayList(Int::class.java.classLoader) as MutableList<Int>?,
        parcel.readArrayList(String::class.java.classLoader) as MutableList<String>?,
        parcel.readArrayList(Int::class.java.classLoader) as MutableList<Int>?,
        parcel.readArrayList(String::class.java.classLoader) as MutableList<String>?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(opt_gender)
        parcel.writeList(opt_user_type)
        parcel.writeList(opt_bdsm)
        parcel.writeList(opt_vip)
        parcel.writeList(opt_certification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding a FilterBean from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FilterBean> {
        override fun createFromParcel(parcel: Parcel): FilterBean {
            return FilterBean(parcel)
        }

        override fun newArray(size: Int): Array<FilterBean?> {
            return arrayOfNulls(size)
        }
    }
}
