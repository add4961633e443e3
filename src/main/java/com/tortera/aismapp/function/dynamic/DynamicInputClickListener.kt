/*
 * Handles two buttons of the comment input in DynamicDetailActivity, chosen by action. A value of
 * 0 sends one DEL key-down to etPostComment, which deletes like a backspace; any other value posts
 * the text as a reply.
 */
package com.tortera.aismapp.function.dynamic

import android.view.KeyEvent
import android.view.View
import com.star.common.utils.DoubleClickUtil

class DynamicInputClickListener(
    val activity: DynamicDetailActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.mBinding.etPostComment.dispatchKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                )
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val comment = activity.mBinding.etPostComment.text.toString()
                    // Empty text posts nothing, but the field is still cleared below.
                    if (comment.isNotEmpty()) {
                        // replyCommentId passes whatever reply target the activity currently
                        // holds.
                        activity.model?.dynamicReply(
                            activity.dynamicId,
                            comment,
                            activity.replyCommentId,
                            activity.dynamic?.comment_cnt
                        )
                    }
                    activity.mBinding.etPostComment.text?.clear()
                }
            }
        }
    }

}
