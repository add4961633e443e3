/*
 * Handles BanDialog's two buttons by reaching through the dialog's clickListener, which must be a
 * BanAppealListener, to its activity and interceptor. clickType 0 starts an appeal: a user with
 * certification_real 1 goes straight to AppealFeedbackActivity, and anyone else first gets an
 * IdentityVerificationDialog. Any other clickType sends the user to login and finishes the current
 * activity. Both paths set interceptor.enabled to true before acting.
 */
package com.tortera.aismapp.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tortera.aismapp.function.me.certification.AppealFeedbackActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.intercepter.AppealClickListener
import com.tortera.aismapp.utils.intercepter.BanAppealListener
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 封禁弹窗的点击监听
 */
class BanDialogClickListener(
    val dialog: BanDialog,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                //申诉
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.clickListener?.let {
                        // The cast throws if clickListener is any other type; a null clickListener
                        // skips the whole block.
                        val appealListener = it as BanAppealListener
                        appealListener.interceptor.enabled = true
                        val userInfo = UserInfoCache.getInstance().userInfo
                        val activity = appealListener.activity

                        if (userInfo.certification_real == 1) {
                            val intent = Intent(activity, AppealFeedbackActivity::class.java)
                            activity.startActivity(intent)
                            // The appeal button never dismisses BanDialog itself; only banShown is
                            // reset once the appeal screen has been started.
                            appealListener.interceptor.banShown = false
                        } else {
                            val b = Bundle()
                            val identityVerificationDialog = IdentityVerificationDialog()
                            identityVerificationDialog.arguments = b

                            // Any certification_real other than 1, including 0, takes this path,
                            // and the verification dialog's confirm is handled by an
                            // AppealClickListener for the same activity.
                            identityVerificationDialog.confirmListener = AppealClickListener(activity)
                            identityVerificationDialog.show(
                                activity.supportFragmentManager
                                )
                        }
                    }
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.clickListener?.let {
                        val appealListener = it as BanAppealListener
                        appealListener.interceptor.enabled = true
                        //重新登录
                        val activity = appealListener.activity
                        ActivityUtil.startLogin(activity)
                        activity.finish()
                    }
                    // Dismisses even when clickListener is null, whereas the appeal button never
                    // does.
                    dialog.dismiss()
                }
            }
        }
    }
}
