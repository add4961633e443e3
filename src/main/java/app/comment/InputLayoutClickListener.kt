/*
 * Routes every tap on the chat input layout's buttons to one action, picked by the integer kind
 * fixed when the listener is built. Most kinds first leave voice mode and close the soft keyboard,
 * then call a callback on layout.onSendMsgListener or open a dialog owned by the conversation
 * activity behind it. Many kinds are gated by canSend(), checkBanned() or haveVip, and when
 * haveVip is true the VIP dialog replaces the requested action. All the state it reads and changes
 * lives on the ImInputLayout and its dataBinding views.
 */
package app.comment

import android.view.KeyEvent
import android.view.View
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.ConversationStickerMsgListener
import com.tortera.aismapp.function.chat.ConversationSendMsgListener
import com.tortera.aismapp.function.chat.model.ChatStickerListCallback
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.view.dialog.ImStickerDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils

/**
 * Each control gets its own instance, and kind never changes after construction, so one class
 * serves every button; several pairs of kinds (2/3, 5/6, 7/8, 11/12, 13/14, 1/16) run identical
 * code.
 */
class InputLayoutClickListener(
    val layout: ImInputLayout,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Every branch except kind 17 first checks DoubleClickUtil.isDoubleClick(), so a quick second
     * tap is ignored.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 does something only when haveVip is true; otherwise the tap has no
                // effect.
                if (!DoubleClickUtil.isDoubleClick() && layout.haveVip) layout.onSendMsgListener?.onShowVipDialog()
            }
            1 -> {
                // Runs only when canSend() returns false; haveVip then chooses between the VIP
                // dialog and the emoji action.
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        // Leaves voice mode if the hold-to-talk view is showing: the voice icon
                        // comes back, the text field reappears and the hold view is removed. The
                        // same block recurs in most branches below.
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                        }
                        // The keyboard is closed before onEmojiClick() is called.
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        layout.onSendMsgListener?.onEmojiClick()
                    }
                }
            }
            2 -> {
                // Kind 2 is gated by checkBanned() instead of canSend() and never consults
                // haveVip.
                if (!DoubleClickUtil.isDoubleClick() && !layout.checkBanned()) {
                    if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                        layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                        layout.dataBinding.editTv.visibility = View.VISIBLE
                        layout.dataBinding.holdTalkView.visibility = View.GONE
                    }
                    // The emoji icon is reset to its default image before the gift dialog opens.
                    layout.dataBinding.emojiIv.setImageResource(R.drawable.icon_chat_emoji)
                    // The following cast needs onSendMsgListener to be a
                    // ConversationSendMsgListener or null; any other type throws
                    // ClassCastException, and a null listener or activity skips the gift dialog.
                    KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                    (layout.onSendMsgListener as ConversationSendMsgListener?)?.activity?.showSendGiftDialog(false)
                }
            }
            // Same steps as kind 2.
            3 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.checkBanned()) {
                    if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                        layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                        layout.dataBinding.editTv.visibility = View.VISIBLE
                        layout.dataBinding.holdTalkView.visibility = View.GONE
                    }
                    layout.dataBinding.emojiIv.setImageResource(R.drawable.icon_chat_emoji)
                    KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                    (layout.onSendMsgListener as ConversationSendMsgListener?)?.activity?.showSendGiftDialog(false)
                }
            }
            4 -> {
                // Kind 4 opens the sticker dialog, under the same canSend() and haveVip gating as
                // kind 1.
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                        }
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        // Any listener that is not a ConversationSendMsgListener makes this cast
                        // throw; a null listener skips the rest of the branch.
                        val listener = layout.onSendMsgListener as ConversationSendMsgListener?
                        if (listener != null) {
                            val activity = listener.activity
                            val stickerDialog: ImStickerDialog? = activity.stickerDialog
                            if (stickerDialog != null) {
                                // The sticker list is fetched only when the adapter exists and
                                // holds zero items, so reopening a dialog that already has
                                // stickers sends no request.
                                val stickerAdapter = stickerDialog.stickerAdapter
                                // Request the sticker list when the adapter exists but holds no items yet
                                if (stickerAdapter != null && stickerAdapter.itemCount == 0) {
                                    val stickerListener = stickerDialog.stickerListener as ConversationStickerMsgListener?
                                    if (stickerListener != null) {
                                        // The conversation model reached through the sticker
                                        // listener's activity is passed to the callback; with no
                                        // model, no request is made.
                                        val model = stickerListener.activity.conversationModel
                                        if (model != null) {
                                            val client = ApiEndpointClient.getInstance()
                                            // The request goes out with a ChatStickerListCallback
                                            // that holds the model, which receives the result.
                                            client.doJsonRequest(client.apiService.chatStickerList(), ChatStickerListCallback(model))
                                        }
                                    }
                                }
                            }
                            // The dialog is shown right after the request call, not inside the
                            // callback; when stickerDialog is null nothing is shown.
                            activity.stickerDialog?.show(activity.supportFragmentManager)
                        }
                    }
                }
            }
            // Kind 5 opens the slang dictionary dialog with no canSend(), ban or VIP check, only
            // the double-click guard.
            5 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                        layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                        layout.dataBinding.editTv.visibility = View.VISIBLE
                        layout.dataBinding.holdTalkView.visibility = View.GONE
                    }
                    KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                    val listener = layout.onSendMsgListener as ConversationSendMsgListener?
                    if (listener != null) {
                        val activity = listener.activity
                        activity.slangDictionaryDialog?.show(activity.supportFragmentManager)
                    }
                }
            }
            // Same steps as kind 5.
            6 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                        layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                        layout.dataBinding.editTv.visibility = View.VISIBLE
                        layout.dataBinding.holdTalkView.visibility = View.GONE
                    }
                    KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                    val listener = layout.onSendMsgListener as ConversationSendMsgListener?
                    if (listener != null) {
                        val activity = listener.activity
                        activity.slangDictionaryDialog?.show(activity.supportFragmentManager)
                    }
                }
            }
            // Kind 7 is the voice action; unlike kind 1, it skips the canSend() gate, so only
            // haveVip decides between the VIP dialog and onVoiceClick().
            7 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                        }
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        layout.onSendMsgListener?.onVoiceClick()
                    }
                }
            }
            // Same steps as kind 7.
            8 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                        }
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        layout.onSendMsgListener?.onVoiceClick()
                    }
                }
            }
            // Kind 9 toggles between the more panel and the keyboard.
            9 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                        layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                        layout.dataBinding.editTv.visibility = View.VISIBLE
                        layout.dataBinding.holdTalkView.visibility = View.GONE
                    }
                    // Panel showing: the keyboard opens, the text field takes focus and the panel
                    // is hidden.
                    if (layout.dataBinding.panelLayout.visibility == View.VISIBLE) {
                        KeyBoardUtils.openKeybord(layout.dataBinding.editTv, layout.context)
                        layout.dataBinding.editTv.requestFocus()
                        layout.dataBinding.panelLayout.visibility = View.GONE
                    } else {
                        layout.closeMorePanel()
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        // Panel hidden: openMorePanel is posted on panelLayout's queue to run 200
                        // ms after the keyboard close is requested, not right away.
                        layout.dataBinding.panelLayout.postDelayed(layout::openMorePanel, 200)
                    }
                }
            }
            // Kind 10 toggles the more layout; it checks no ban, VIP or canSend() state.
            10 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // The flag is flipped first and the branch reads the new value: if more was
                    // false it becomes true, so the close icon and moreLayout are shown.
                    layout.more = !layout.more
                    KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                    if (layout.more) {
                        layout.dataBinding.moreIv.setImageResource(R.drawable.icon_im_more_close)
                        layout.dataBinding.moreLayout.visibility = View.VISIBLE
                        // The clear button is hidden only when the more layout opens, not when it
                        // closes.
                        layout.hideClearButton()
                    } else {
                        layout.dataBinding.moreIv.setImageResource(R.drawable.icon_im_more)
                        layout.dataBinding.moreLayout.visibility = View.GONE
                    }
                }
            }
            // Kind 11 calls onCallClick() or shows the VIP dialog, without touching voice mode or
            // the keyboard.
            11 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        layout.onSendMsgListener?.onCallClick()
                    }
                }
            }
            // Same steps as kind 11.
            12 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        layout.onSendMsgListener?.onCallClick()
                    }
                }
            }
            // Kind 13 calls onCameraClick() or shows the VIP dialog, leaving voice mode and the
            // keyboard as they are.
            13 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        layout.onSendMsgListener?.onCameraClick()
                    }
                }
            }
            // Same steps as kind 13.
            14 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        layout.onSendMsgListener?.onCameraClick()
                    }
                }
            }
            // Kind 15 toggles between voice input and text input.
            15 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            // Back in text mode, the keyboard is opened and the field takes focus
                            // so typing can start right away.
                            KeyBoardUtils.openKeybord(layout.dataBinding.editTv, layout.context)
                            layout.dataBinding.editTv.requestFocus()
                        } else {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_keyboard)
                            layout.dataBinding.holdTalkView.visibility = View.VISIBLE
                            // INVISIBLE rather than GONE keeps the text field's space in the
                            // layout while the hold-to-talk view is shown.
                            layout.dataBinding.editTv.visibility = View.INVISIBLE
                            KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        }
                    }
                }
            }
            // Same steps as kind 1.
            16 -> {
                if (!DoubleClickUtil.isDoubleClick() && !layout.canSend()) {
                    if (layout.haveVip) {
                        layout.onSendMsgListener?.onShowVipDialog()
                    } else {
                        if (layout.dataBinding.holdTalkView.visibility == View.VISIBLE) {
                            layout.dataBinding.voiceIv.setImageResource(R.drawable.icon_chat_voice_msg)
                            layout.dataBinding.editTv.visibility = View.VISIBLE
                            layout.dataBinding.holdTalkView.visibility = View.GONE
                        }
                        KeyBoardUtils.closeKeybord(layout.dataBinding.editTv, layout.context)
                        layout.onSendMsgListener?.onEmojiClick()
                    }
                }
            }
            17 -> {
                // Kind 17 sends a single KEYCODE_DEL key-down to the text field, which deletes
                // like a backspace press; it has no double-click guard, so each tap deletes.
                layout.dataBinding.editTv.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
            else -> {
                // Any other kind is the send button: a message is sent only when the field's text
                // is not empty.
                if (!DoubleClickUtil.isDoubleClick()) {
                    if (layout.dataBinding.editTv.text.toString().isNotEmpty()) {
                        layout.sendMessage()
                        layout.hideClearButton()
                    }
                    // The field is cleared whether or not a message was sent; a null Editable
                    // skips the clear.
                    layout.dataBinding.editTv.text?.clear()
                }
            }
        }
    }
}
