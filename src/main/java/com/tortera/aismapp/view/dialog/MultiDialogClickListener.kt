/*
 * Shared click handler for several dialogs, a date picker and a load-more module. The target's
 * runtime type picks the branch, and the action number picks what runs inside it. A dialog branch
 * acts only on the one action number it expects, so any other pairing, or a target of an unlisted
 * type, does nothing. Most branches drop repeated clicks through DoubleClickUtil first. Some also
 * call into a fragment, an activity or the network client before dismissing.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.function.chat.ConversationActivityInitEventsCallback
import com.tortera.aismapp.function.home.HomeFragmentCanReceiveVipCallback
import com.tortera.aismapp.function.home.model.HomeModelReceiveVipCallback
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.datepicker.MaterialDatePicker
import com.star.common.utils.DoubleClickUtil

/**
 * 多个弹窗共用的点击事件
 */
class MultiDialogClickListener(private val target: Any, private val action: Int) :
    View.OnClickListener {

    /**
     * Branches are tested in order and only the first matching type runs, so a listed type that
     * extends another listed type must stay above it.
     */
    override fun onClick(v: View?) {
        when (target) {
            is GiftAnimationDialog -> {
                when (action) {
                    1 -> {
                        // The gift animation dialog closes on action 1 without the repeated-click
                        // check.
                        target.dismiss()
                    }
                }
            }

            is CanReceiveVipDialog -> {
                when (action) {
                    0 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The clickListener must be a HomeFragmentCanReceiveVipCallback or null;
                        // any other type makes this cast throw.
                        val callback = target.clickListener as HomeFragmentCanReceiveVipCallback?
                        callback?.let {
                            val homeModel = it.fragment.homeModel
                            if (homeModel != null) {
                                // The receiveVip reply goes to a HomeModelReceiveVipCallback built
                                // around the fragment's homeModel, and no request is made when
                                // that model is null.
                                val client = ApiEndpointClient.getInstance()
                                val receiveCallback = HomeModelReceiveVipCallback(homeModel)
                                client.doJsonRequest(client.apiService.receiveVip(), receiveCallback)
                            }
                            // This dismisses the dialog held by the callback without waiting for
                            // the reply; when clickListener is null nothing runs and the dialog
                            // stays open.
                            it.dialog.dismiss()
                        }
                    }
                }
            }

            is SlangDictionaryDialog -> {
                when (action) {
                    6 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The slang dictionary closes only on action 6.
                        target.dismiss()
                    }
                }
            }

            is ImEmojiDialog -> {
                when (action) {
                    2 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        val listener = target.emojiListener
                        if (listener != null) {
                            val emoji = target.selectedEmoji
                            // This cast is not null-safe, so a non-null emojiListener must be a
                            // ConversationActivityInitEventsCallback; a null selectedEmoji or
                            // conversationModel sends nothing.
                            val callback = listener as ConversationActivityInitEventsCallback
                            if (emoji != null) {
                                callback.activity.conversationModel?.sendEmoji(emoji)
                            }
                        }
                        // The dialog closes even when nothing was sent, for example when no emoji
                        // is selected.
                        target.dismiss()
                    }
                }
            }

            is ImStickerDialog -> {
                when (action) {
                    3 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The sticker dialog stays open, because action 3 only shows the default
                        // VIP dialog on the sticker dialog's child fragment manager.
                        ActivityUtil.showDefaultVipDialog(target.childFragmentManager)
                    }
                }
            }

            is XpopTopMessageDialog -> {
                when (action) {
                    8 -> {
                        // A null or empty sender uid ignores the tap and leaves the dialog open;
                        // this branch has no repeated-click check.
                        if (target.fromUser.uid == null ||
                            target.fromUser.uid?.isNotEmpty() == false
                        ) {
                            return
                        }
                        // Stores a TopMessageRunnable built with action 1 on the dialog before it
                        // is dismissed.
                        target.dismissWithRunnable = TopMessageRunnable(target, 1)
                        target.dismiss()
                    }
                }
            }

            is TopMessageDialog -> {
                when (action) {
                    7 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The top message dialog closes on action 7.
                        target.dismiss()
                    }
                }
            }

            is PromptImageDialog -> {
                when (action) {
                    4 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The prompt image dialog closes on action 4.
                        target.dismiss()
                    }
                }
            }

            is MaterialDatePicker<*> -> {
                // For a date picker the action is ignored and the click is passed on to the header
                // toggle view; nothing happens if the picker has no view or the toggle is missing.
                target.view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            }

            is BaseLoadMoreModule -> {
                // Retries loading when the status is Fail or Complete, or when it is End and
                // enableLoadMoreEndClick is set. For example, End with that flag false, or any
                // Loading state, leaves the footer unchanged.
                target.loadMoreStatus.let { s -> if (s == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail || s == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Complete || (target.enableLoadMoreEndClick && s == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End)) target.loadMoreToLoading() }
            }

            is ScreenshotTipsDialog -> {
                when (action) {
                    5 -> {
                        if (DoubleClickUtil.isDoubleClick()) {
                            return
                        }
                        // The screenshot tips dialog closes on action 5.
                        target.dismiss()
                    }
                }
            }
        }
    }
}
