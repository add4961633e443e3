package util

import strings.ResourceStrings

/** The uid and builder-and-resource-string helpers under the name DataConstant and ExploreAdapter import. */
object UserSession {
    @JvmStatic
    fun getUserId(): Long = session.UserSession.getUserId()

    @JvmStatic
    fun appendResString(resId: Int, builder: StringBuilder): String = ResourceStrings.appendResString(resId, builder)
}
