package helper

import strings.ResourceStrings

/** The builder-and-resource-string helper under the name the profile editors import. */
object UserSession {
    @JvmStatic
    fun appendResString(resId: Int, builder: StringBuilder): String = ResourceStrings.appendResString(resId, builder)
}
