package session

import com.star.common.utils.userhelper.UserInfoCache

/**
 * The signed-in user's id, the one place that reads it. It comes straight from UserInfoCache
 * (UserUtils.getUid reads it here, so this must not call UserUtils).
 */
object UserSession {
    /** uid of the cached user; -1 when none is signed in. */
    @JvmStatic
    fun getUserId(): Long = UserInfoCache.getInstance().getUserInfo().getUid()

    /** One log line: prefix followed by the messages. */
    @JvmStatic
    fun formatMessage(prefix: String, messages: List<*>?): String =
        prefix + (messages?.joinToString(prefix = "[", postfix = "]") ?: "null")
}
