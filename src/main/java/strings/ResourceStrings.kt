package strings

import com.star.common.CommonKit

/**
 * Text built from a value and a resource string: the builder holds the value (for example an
 * age or a price followed by a space) and the string (a unit or label) goes after it.
 */
object ResourceStrings {
    /** Appends the string resId to builder and returns the whole text; an unknown id adds "". */
    @JvmStatic
    fun appendResString(resId: Int, builder: StringBuilder): String {
        val text = try {
            CommonKit.getApplicationContext()?.getString(resId) ?: ""
        } catch (e: Exception) {
            ""
        }
        return builder.append(text).toString()
    }
}
