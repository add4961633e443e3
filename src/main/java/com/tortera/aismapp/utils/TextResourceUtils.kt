package com.tortera.aismapp.utils

/** String resources by id ("" when missing), as ResourceUtil.getString. */
object TextResourceUtils {
    @JvmStatic
    fun getString(resId: Int): String = ResourceUtil.getString(resId)
}
