package format

import strings.ResourceStrings

/** The builder-and-resource-string helper under the name the gold dialog imports. */
object StringResources {
    /** The builder's text (for example "¥30 ") followed by the string resId. */
    @JvmStatic
    fun withPrefix(resId: Int, prefix: StringBuilder): String = ResourceStrings.appendResString(resId, prefix)
}
