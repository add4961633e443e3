package session

/** The signed-in user's id under the name the moment screens import. */
object SessionStore {
    @JvmStatic
    fun currentUid(): Long = UserSession.getUserId()
}
