/*
 * Handles taps from the chat input bar's camera, call, emoji, voice and VIP buttons for a
 * ConversationActivity. Camera, call and voice first require the cached user to be VIP; otherwise
 * the VIP dialog opens for the chat's target uid. Camera and call are also refused with a toast
 * when friendState is non-zero, unless the target uid equals the IM user id. State such as
 * friendState, targetUid, emojiDialog and conversationModel is read from the activity, and the
 * listener keeps none of its own.
 */
package com.tortera.aismapp.function.chat

import android.Manifest
import com.star.common.utils.userhelper.UserInfoCache
import android.os.Build
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.permission.PermissionUtil

class ConversationSendMsgListener(val activity: ConversationActivity) :
    ImInputLayout.OnSendMsgListener {

    override fun onCameraClick() {
        // VIP membership check
        val isVip = (UserInfoCache.getInstance().userInfo.isVip == true)
        if (isVip) {
            // Any friendState other than 0 blocks the camera, except when the target uid is the
            // logged-in IM user's own id.
            if (activity.friendState != 0 && IMCore.getInstance()
                    .getUserId() != activity.targetUid
            ) {
                ToastUtils.toast(R.string.string_chat_no_friends1, Toast.LENGTH_LONG)
                return
            }
            val permission: String
            val permission2: String
            // On Android 10 (API 29) and below, the storage read and write permissions are
            // checked. On newer versions both names are CAMERA, so the camera permission is
            // checked a second time.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE
                permission2 = Manifest.permission.WRITE_EXTERNAL_STORAGE
            } else {
                permission = Manifest.permission.CAMERA
                permission2 = permission
            }
            // The camera opens at once only if all three checks pass. If any one fails, a confirm
            // dialog explains the need first.
            if (PermissionUtil.hasCameraPermission() &&
                PermissionUtil.checkSinglePermission(permission) &&
                PermissionUtil.checkSinglePermission(permission2)
            ) {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(ConversationPhotoPickerListener(activity))
            } else {
                // Agreeing runs ChatMultiActionListener with action 1 and both permission names,
                // while cancel only dismisses the dialog.
                BaseConfirmDialog.Builder().with(activity)
                        .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                        .setContentText(ResourceUtil.getString(R.string.str_permission_camera_hint))
                        .setRightBtnText(
                            ResourceUtil.getString(R.string.string_agree),
                            ChatMultiActionListener(
                                activity, 1,
                                permission,
                                permission2
                            )
                        )
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
            }
        } else {
            // Non-VIP users get the VIP dialog, keyed by the chat's target uid.
            ActivityUtil.startVipDialog(activity.supportFragmentManager, activity.targetUid)
        }
    }

    /**
     * Uses the same VIP and friend-state gates as the camera, then opens the gallery through
     * ActivityUtil, passing the activity for both arguments.
     */
    override fun onCallClick() {
        val isVip = (UserInfoCache.getInstance().userInfo.isVip == true)
        if (isVip) {
            if (activity.friendState != 0 && IMCore.getInstance()
                    .getUserId() != activity.targetUid
            ) {
                ToastUtils.toast(R.string.string_chat_no_friends1, Toast.LENGTH_LONG)
                return
            }
            ActivityUtil.startNewGalleryAll(activity, activity)
        } else {
            ActivityUtil.startVipDialog(activity.supportFragmentManager, activity.targetUid)
        }
    }

    override fun onEmojiClick() {
        activity.emojiDialog?.run {
            // The emoji list is requested only when an adapter exists and is empty. With a null
            // adapter, itemCount is null rather than 0, so no request is made.
            if (emojiAdapter?.itemCount == 0) {
                this@ConversationSendMsgListener.activity.conversationModel?.chatEmojiList()
            }
        }
        // The dialog is shown even while its list is empty, and EmojiListObserver fills it in when
        // the list arrives.
        activity.emojiDialog?.show(activity.supportFragmentManager)
    }

    override fun onShowVipDialog() {
        ActivityUtil.startVipDialog(
            activity.supportFragmentManager,
            activity.targetUid
        )
    }

    override fun onVoiceClick() {
        val isVip = (UserInfoCache.getInstance().userInfo.isVip == true)
        if (isVip) {
            // Voice is stricter than camera and call: friendState must be 0, with no exception for
            // the user's own id.
            if (activity.friendState == 0) {
                activity.checkVoicePermission()
            } else {
                ToastUtils.toast(R.string.string_chat_no_voice, Toast.LENGTH_LONG)
            }
        } else {
            ActivityUtil.startVipDialog(
                activity.supportFragmentManager,
                activity.targetUid
            )
        }
    }
}
