/*
 * Listener for a conversation screen that covers pull-to-refresh, quick-greeting taps and confirm
 * buttons. Refresh loads older messages whatever the mode. A greeting tap sends the tapped text.
 * The confirm button, chosen by mode, requests voice permissions, blocks the other user, or saves
 * them as a friend.
 */
package com.tortera.aismapp.function.chat

import android.Manifest
import android.view.View

import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil

class ConversationListener(val activity: ConversationActivity, val mode: Int) :
    OnRefreshListener, OnItemClickListener, BaseConfirmDialog.OnRightBtnClickListener {

    override fun onRefresh(layout: RefreshLayout) {
        activity.loadHistoryMessages()
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        when(mode) {
            // RECORD_AUDIO and READ_PHONE_STATE are requested together, and
            // VoicePermissionConsumer gets the outcome.
            2 -> {
                dialog.dismiss()
                val rxPermissions = YYRxPermissions(activity)
                    rxPermissions.request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                )
                    .subscribe(
                        VoicePermissionConsumer(
                            activity
                        )
                    )
            }
            3 -> {
                // targetUid may be null and is passed on unchanged; the dialog closes without
                // waiting for BlackUserCallback.
                val targetUid: Long? = activity.targetUid
                UserService.setBlackUser(
                    BlackUserCallback(),
                    targetUid,
                    true
                )
                dialog.dismiss()
            }
            else -> {
                val targetUid: Long? = activity.targetUid
                UserService.saveFriend(
                    SaveFriendCallback(),
                    targetUid,
                    false,
                    true
                )
                dialog.dismiss()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeat taps are dropped, and no greeting is sent while the input bar is shown.
        if (DoubleClickUtil.isDoubleClick()) {
            return
        }

        if (activity.mBinding.inputLayout.isShowBar()) {
            return
        }

        (activity.quickGreetingsAdapter?.getItem(position) as String?)?.let {
            // If quickGreetingsAdapter is null, the lookup gives null and nothing is sent;
            // otherwise the text goes out with false and null as the other arguments.
            activity.conversationModel?.sendText(it, false, null)
        }
    }

}
