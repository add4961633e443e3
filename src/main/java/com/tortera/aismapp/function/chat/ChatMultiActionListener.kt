/*
 * One class serves three listener interfaces, and mode decides what target, arg1 and arg2 hold. As
 * a confirm-button listener, mode 0 carries out the chat read or clear action that
 * ChatActionListener asked about, mode 1 requests camera permissions for a conversation, and other
 * modes change a phone number. As a playback listener, once the player reports state 4 it starts a
 * progress animation for one of two preview adapters. As an item-click listener it ignores mode
 * and forwards an album tap to the album adapter's own listener.
 */
package com.tortera.aismapp.function.chat

import android.Manifest
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.Toast

import app.listeners.WidthAnimationListener
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AlbumAllBean
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.dynamic.adapter.VideoPreviewVPAdapter
import com.tortera.aismapp.function.login.PhoneVerifyActivity
import com.tortera.aismapp.function.me.adapter.AlbumItemAdapter
import com.tortera.aismapp.function.profile.adapter.AlbumAllAdapter
import com.tortera.aismapp.function.profile.adapter.VideoPreviewAdapter
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.MsgMoreDialog
import com.tortera.aismapp.view.video.player.CustomPlayer
import com.tortera.aismapp.view.video.player.IPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.common.base.BaseConfirmDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlin.jvm.internal.Ref

class ChatMultiActionListener(val target: Any?, val mode: Int, val arg1: Any?, val arg2: Any?) : BaseConfirmDialog.OnRightBtnClickListener, IPlayer.PlaybackStateListener, OnItemClickListener {

    override fun onClick(dialog: BaseConfirmDialog) {
        when(mode) {
            0 -> {
                // target is the MsgMoreDialog result passed on by ChatActionListener: 1 marks all
                // conversations read, and anything else, null included, clears.
                val it = target as Int?
                val chat = arg1 as ChatFragment
                val moreDialog = arg2 as MsgMoreDialog
                if (it != null && it == 1) {
                    IMCore.getInstance().chatManager.markAllConversationsAsRead()
                    // After the IM read mark, the event is sent from the chat so its subscribers
                    // can react.
                    SimpleEventBus.dispatchEvent(chat, "event_clear_msg_read_status", null)
                    ToastUtils.showResourceToast(R.string.string_msg_setting_read_hint, Toast.LENGTH_SHORT)
                } else {
                    if (chat.currentTabIndex == 0) {
                        // On tab 0, clearing goes through chatModel; if chatModel is null nothing
                        // is cleared, and this path shows no toast.
                        chat.chatModel?.removeNotify()
                    } else {
                        // Other tabs clear through events only, clear status first and then read
                        // status, followed by a toast.
                        SimpleEventBus.dispatchEvent(chat, "event_clear_msg_status", null)
                        SimpleEventBus.dispatchEvent(chat, "event_clear_msg_read_status", null)
                        ToastUtils.showResourceToast(R.string.string_msg_setting_clear_record_hint, Toast.LENGTH_SHORT)
                    }
                }
                // In every mode 0 case both the confirm dialog and the more-dialog close.
                dialog.dismiss()
                moreDialog.dismiss()
            }
            1 -> {
                val activity = target as ConversationActivity
                // arg1 and arg2 are ObjectRef holders, so their element strings are read when the
                // button is pressed, not when the listener is built.
                val permission = arg1 as Ref.ObjectRef<String>
                val permission1 = arg2 as Ref.ObjectRef<String>
                dialog.dismiss()
                // CAMERA and the two held permissions are requested together, and
                // ConversationActivityCameraCallback gets the outcome.
                RxPermissions(activity).request(
                    Manifest.permission.CAMERA, permission.element, permission1.element
                ).subscribe(ConversationActivityCameraCallback(activity))
            }
            else -> {
                val activity = target as PhoneVerifyActivity
                val phone1 = arg1 as String
                // quhao1 may be null and is passed on unchanged; if loginModel is null no change
                // is sent, but the dialog still closes.
                val quhao1 = arg2 as String?
                activity.loginModel?.changeTel(phone1, quhao1)
                dialog.dismiss()
            }
        }
    }

    /**
     * Both branches run the same steps; they differ only in the adapter type and the first
     * WidthAnimationListener argument, 0 here and 1 below.
     */
    override fun onPlaybackStateChanged(mediaPlayer: IPlayer?, state: Int) {
        when(mode) {
            2 -> {
                val loadingView = target as ProgressBar
                val adapter = arg1 as VideoPreviewVPAdapter
                val viewProgress = arg2 as View
                // State 4: hide the loading view and run the progress animation over the clip's duration
                if (state == 4 && mediaPlayer != null) {
                    loadingView.visibility = View.GONE
                    // The player must be a CustomPlayer; its duration becomes the animation
                    // length, so with the linear interpolator the bar grows at a steady rate over
                    // the clip.
                    val duration = (mediaPlayer as CustomPlayer).duration
                    val animator = adapter.progressAnimator
                    // The adapter's shared animator is cancelled and stripped of listeners first,
                    // so an update listener left from an earlier clip does not also drive the bar.
                    animator.cancel()
                    animator.removeAllListeners()
                    animator.removeAllUpdateListeners()
                    animator.addUpdateListener(WidthAnimationListener(0, viewProgress, adapter))
                    animator.interpolator = LinearInterpolator()
                    // A repeat count of 0 runs the animation once.
                    animator.repeatCount = 0
                    animator.duration = duration
                    animator.start()
                }
            }
            else -> {
                val loadingView = target as ProgressBar
                val adapter = arg1 as VideoPreviewAdapter
                val viewProgress = arg2 as View
                // State 4: hide the loading view and run the progress animation over the clip's duration
                if (state == 4 && mediaPlayer != null) {
                    loadingView.visibility = View.GONE
                    val duration = (mediaPlayer as CustomPlayer).duration
                    val animator = adapter.progressAnimator
                    // Same reset as above, on VideoPreviewAdapter's animator.
                    animator.cancel()
                    animator.removeAllListeners()
                    animator.removeAllUpdateListeners()
                    animator.addUpdateListener(
                        WidthAnimationListener(
                            1,
                            viewProgress,
                            adapter
                        )
                    )
                    animator.interpolator = LinearInterpolator()
                    animator.repeatCount = 0
                    animator.duration = duration
                    animator.start()
                }
            }
        }
    }

    /**
     * The clicked adapter and view are ignored; if AlbumAllAdapter has no itemClickListener, the
     * tap does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (target as AlbumAllAdapter).itemClickListener?.onItemClick(
            (arg1 as AlbumAllBean).type, position, (arg2 as AlbumItemAdapter).data)
    }

}
