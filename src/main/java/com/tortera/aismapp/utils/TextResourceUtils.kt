package com.tortera.aismapp.utils

/** String resources by id ("" when missing), as ResourceUtil.getString2. */
object TextResourceUtils {
    @JvmStatic
    fun getString(resId: Int): String = ResourceUtil.getString2(resId)
}
