package strings

/** The builder-and-resource-string helper under the name ModifyInfoActivity imports. */
object UserSession {
    @JvmStatic
    fun getStringWithBuilder(resId: Int, builder: StringBuilder): String = ResourceStrings.appendResString(resId, builder)
}
