/*
 * Routes one item-click callback to one of several screens, picked by the mode given at
 * construction. Each mode casts target, fragment and the click result to the types it expects.
 * Mode 0 asks the chat screen to confirm a read or clear action and hands the confirm button to
 * ChatMultiActionListener. Modes 1 and 2 store a picked topic in a publishing fragment, and mode 3
 * opens an image or video picker for the text publisher. Any other mode saves an app-lock choice.
 * The casts throw if the constructor arguments don't match the mode, so each caller must pair mode
 * with the right objects.
 */
package com.tortera.aismapp.function.chat

import androidx.fragment.app.Fragment

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.function.dynamic.PublishSoundDynamiceFragment
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragmentCallback
import com.tortera.aismapp.function.me.setting.ApplicationLockActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.APPLockModelSelectDialog
import com.tortera.aismapp.view.dialog.DynamicSelectDialog
import com.tortera.aismapp.view.dialog.MsgMoreDialog
import com.tortera.aismapp.view.dialog.PublishSelectTopicDialog
import com.tortera.aismapp.view.listener.ItemClickListener
import androidx.constraintlayout.core.state.ListenerDispatcher
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.KeyBoardUtils

class ChatActionListener(
    val target: Any?,
    val fragment: Fragment,
    val mode: Int
) : ItemClickListener {

    /**
     * target and fragment swap roles by mode: in mode 0 target is the chat and fragment the
     * dialog, in modes 1 and 2 target is the dialog and fragment the publisher, and in mode 3 and
     * the default branch target is the screen and fragment the dialog.
     */
    override fun onItemClick(result: Any?) {
        when(mode) {
            0 -> {
                val chat = target as ChatFragment
                val moreDialog = fragment as MsgMoreDialog
                // Only a result of 1 picks the read text; null or any other value takes the
                // clear-text path.
                val it = result as Int?
                val des = if (it == 1) {
                    R.string.string_msg_setting_read_des
                } else {
                    // Tab 0 picks the notification-clear text and any other tab the record-clear
                    // text, matching the branch ChatMultiActionListener runs later.
                    if (chat.currentTabIndex == 0) {
                        R.string.string_msg_setting_clear_notify_des
                    } else {
                        R.string.string_msg_setting_clear_record_des
                    }
                }
                // The confirm button gets the same result, chat and more-dialog, so
                // ChatMultiActionListener mode 0 repeats this exact choice when pressed; cancel
                // gets a ListenerDispatcher built with the more-dialog and 11.
                BaseConfirmDialog.Builder()
                    .with(chat.activity)
                    .setContentText(ResourceUtil.getString(des))
                    .setRightBtnText(ResourceUtil.getString(R.string.string_confirm), ChatMultiActionListener(result, 0, chat, moreDialog))
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel), ListenerDispatcher(moreDialog, 11))
                    .show()
            }
            1 -> {
                val dialog = target as PublishSelectTopicDialog
                val fragment = fragment as PublishSoundDynamiceFragment
                val item = result as DynamicTopicInfo
                dialog.dismiss()
                // A topic without an id stores 0L rather than null.
                fragment.topicId = item.topic_id ?: 0L
                fragment.mBinding.tvTopic.text = item.topic_name
            }
            2 -> {
                val dialog = target as PublishSelectTopicDialog
                val fragment = fragment as PublishTextDynamicsFragment
                val item = result as DynamicTopicInfo
                dialog.dismiss()
                fragment.targetId = item.topic_id ?: 0L
                fragment.mBinding.tvTopic.text = item.topic_name
                // Only the text publisher refreshes its publish button after a topic change; mode
                // 1 does not.
                fragment.updatePublishButton()
            }
            3 -> {
                val fragment = target as PublishTextDynamicsFragment
                val dialog = this.fragment as DynamicSelectDialog
                val it = result as Int?
                if (it != null && it == 1) {
                    /*相册图片*/
                    fragment.mBinding.publishMediaView.setMaxCount(9)
                    // The gallery gets only the free slots: with 4 media already added, count is
                    // 5, and at 9 or more no picker opens but the select dialog still closes.
                    val count = 9 - fragment.mBinding.publishMediaView.mediaList.size
                    if (count > 0) {
                        fragment.activity?.let {
                            // If the fragment has no activity, neither the keyboard close nor the
                            // picker runs.
                            KeyBoardUtils.closeKeybord(fragment.mBinding.etContent, it)
                            ActivityUtil.startNewGalleryImage(it, count, fragment)
                        }
                    }
                    dialog.dismiss()
                } else if (it != null && it == 2) {
                    fragment.mBinding.publishMediaView.setMaxCount(9)
                    fragment.activity?.let {
                        // This branch keeps the limit of 9 but starts the add-photo flow with 0
                        // and a callback bound to the activity, without closing the keyboard
                        // first.
                        ActivityUtil.startAddPhoto(0, it, PublishTextDynamicsFragmentCallback(it))
                    }
                    dialog.dismiss()
                } else if (it != null && it == 3) {
                    // The media view is limited to one item before the video picker opens.
                    fragment.mBinding.publishMediaView.setMaxCount(1)
                    fragment.activity?.let {
                        KeyBoardUtils.closeKeybord(fragment.mBinding.etContent, it)
                        ActivityUtil.startNewGalleryVideo(it, fragment)
                    }
                }
            }
            else -> {
                val activity = target as ApplicationLockActivity
                val dialog = this.fragment as APPLockModelSelectDialog
                val it = result as Int?
                if (it != null && it == 1) {
                    // Results 1 and 2 both turn the lock on and differ only in the flag stored
                    // under application_lock_normal_model; any other result changes nothing and
                    // leaves the dialog open.
                    DataStoreRepository.encodeData("application_lock_normal_model", true)
                    activity.applyLockState(true)
                    dialog.dismiss()
                } else if (it != null && it == 2) {
                    DataStoreRepository.encodeData("application_lock_normal_model", false)
                    activity.applyLockState(true)
                    dialog.dismiss()
                }
            }
        }
    }
}
