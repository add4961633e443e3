/*
 * Handles the notification-permission banner in the message list. Kind 0 dismisses it: the current
 * server time is stored under show_notice_permission, the banner is hidden and a toast confirms
 * the change. Any other kind opens the system notification settings if the fragment is attached to
 * an activity. Both kinds ignore rapid repeat taps.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.NotificationUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

class MessageFragmentClickListener(private val fragment: MessageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    DataStoreRepository.encodeData("show_notice_permission", TimeUtil.currentServerTime())
                    fragment.mBinding.clNoticePermission.visibility = View.GONE
                    ToastUtils.showResourceToast(R.string.string_chat_notice_permission_close, Toast.LENGTH_SHORT)
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick())
                    fragment.activity?.let {
                        NotificationUtil.openNotificationSettings(it)
                    }
            }
        }
    }
}
