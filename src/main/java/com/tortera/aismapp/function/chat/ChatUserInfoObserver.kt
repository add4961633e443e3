/*
 * Handles the peer-detail response for a conversation screen; a null response changes nothing.
 * Otherwise it stores the response on the activity and hands the two user records to the message
 * adapter. It then updates the header, the fraud-warning banner and the floating-screen animation,
 * in that order. The warning step and the animation step each sit in their own try block, so an
 * exception in one is printed and does not stop the other.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.data.response.ChatUserInfoResponse
import com.tortera.aismapp.function.chat.im.IMCore

/**
 * 类 名：对方用户详情
 */
class ChatUserInfoObserver(private val activity: ConversationActivity):(ChatUserInfoResponse?)->Unit {
    override fun invoke(response: ChatUserInfoResponse?) {
        response?.let {
            activity.apply {
                this.chatUserInfo = response
                // to_user_info becomes the adapter's selfUser and from_user_info its peerUser; a
                // missing part leaves the adapter's current value in place.
                response.to_user_info?.let {
                    this.conversationsAdapter?.selfUser = it
                }
                response.from_user_info?.let {
                    this.conversationsAdapter?.peerUser = it
                }

                if (this.friendState == 1) {
                    if (IMCore.getInstance().userId != this.targetUid) {
                        if (this.conversationsAdapter != null) {
                            // Adds header key 0 only when no entry holds value 0 yet, so repeated
                            // responses do not add it twice. This runs only when friendState is 1
                            // and the signed-in IM user differs from targetUid.
                            if (this.conversationsAdapter?.headers?.indexOfValue(0)!! < 0) {
                                conversationsAdapter?.headers?.put(0, 0)
                            }
                            conversationsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            try {
                var isFraudFlow = false
                if (response.warning != null) {
                    response.warning?.let {
                        // Only a warning whose remind equals 1 shows the banner and stores its url
                        // in shareKey. A missing warning, or any other remind value, hides
                        // layoutWarning.
                        if (null != it.remind && it.remind == 1) {
                            isFraudFlow = true
                        }
                    }
                    if (isFraudFlow) {
                        activity.showFraudWarning()
                        AppConstant.Common.shareKey = response.warning?.url
                    } else {
                        activity.mBinding.layoutWarning.visibility = View.GONE
                    }
                } else {
                    activity.mBinding.layoutWarning.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // show_floating_screen must be exactly true; null and false both skip it. The
                // decorate id is turned into text, so a missing id reaches showGiftAnimation as
                // the string "null".
                if (true == response.show_floating_screen) {
                    activity.showGiftAnimation(
                        response.to_user_info?.floating_screen?.decorate_id.toString(),
                        response.to_user_info?.floating_screen?.special_effect
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
