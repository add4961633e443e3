/*
 * Handles the server's reply to an account-cancellation request. On a success it resets teen-mode
 * settings, clears the cached user, logs out the client returned by IMCore.getEMClient() and
 * deletes the stored user record. The toast and the move to the login screen wait for the delete
 * callback. A reply that is not a success is ignored here.
 */
package com.tortera.aismapp.utils

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.db.utils.UserDaoUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache

class AccountCancelResponse(private val activity: FragmentActivity) : DataResponse() {

    override fun onSuccess(result: Any?) {
        val response = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            ActivityUtil.resetTeenModeSettings()
            // Read before clearUserInfo so the same user object can still be passed to
            // UserDaoUtils.delete.
            val user = UserInfoCache.getInstance().userInfo
            UserInfoCache.getInstance().clearUserInfo()

            IMCore.getInstance()
            IMCore.getEMClient().logout(true)

            UserDaoUtils.delete(
                user,
                object : ResultCallBack<Int>() {
                    override fun result(`object`: Int) {
                        ToastUtils.showResourceToast(R.string.string_to_cancel_account_ok, Toast.LENGTH_SHORT)
                        // The login screen opens 2000 ms after the toast, and this activity is
                        // finished once it has been started.
                        ThreadUtils.postDelayed(Runnable {
                            ActivityUtil.startLogin(activity)
                            activity.finish()
                        }, 2000L)
                    }
                })
        }
    }
}
