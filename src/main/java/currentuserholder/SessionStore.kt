package currentuserholder

import com.star.common.db.entities.User
import com.star.common.utils.userhelper.UserInfoCache

/** The signed-in user under the name the media preview imports. */
object SessionStore {
    @JvmStatic
    fun currentUser(): User = UserInfoCache.getInstance().getUserInfo()
}
