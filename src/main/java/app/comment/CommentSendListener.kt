/*
 * Handles the keyboard's send action, or an Enter key press, for one of two text boxes, chosen by
 * clickType. For 0 the owner is an ImInputLayout, and its sendMessage runs when its input is not
 * empty. For any other value the owner is a DynamicDetailActivity: the comment text goes to the
 * activity model's dynamicReply, together with the activity's dynamicId, replyCommentId and the
 * dynamic's comment_cnt, and then the keyboard closes. The return value tells the TextView whether
 * the action was consumed.
 */
package app.comment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tortera.aismapp.databinding.ActivityDynamicDetailBinding
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils

/**
 * The owner must match clickType; a mismatched owner throws ClassCastException at the cast.
 */
class CommentSendListener(val owner: KeyEvent.Callback, val clickType: Int): TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // This stays false for other actions and for Enter key-up events, so those get the
        // TextView's default handling.
        var handHappend = false
        // 0: chat input layout, otherwise: comment box of the dynamic detail page
        when (clickType) {
            0 -> {
                val  chatInputLayout = owner as ImInputLayout
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (chatInputLayout.dataBinding.etInput.length() > 0
                        && !DoubleClickUtil.isDoubleClick())
                        chatInputLayout.sendMessage()
                    // The event counts as handled even when the input was empty or the click was
                    // dropped as a double click.
                    handHappend = true
                }
            }
            else -> {
                val dynamicDetailActivity = owner as DynamicDetailActivity
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    val mBinding = dynamicDetailActivity.mBinding as ActivityDynamicDetailBinding
                    if (mBinding.etPostComment.length() > 0 && !DoubleClickUtil.isDoubleClick()) {
                        val content = mBinding.etPostComment.getText().toString()
                        if (content.length > 0) {
                            val model = dynamicDetailActivity.model
                            // With a null model no reply is sent, but the keyboard still closes.
                            if (model != null)
                                model.dynamicReply(dynamicDetailActivity.dynamicId, content, dynamicDetailActivity.replyCommentId,
                                        dynamicDetailActivity.dynamic?.comment_cnt)
                            KeyBoardUtils.closeKeybord(mBinding.etPostComment, dynamicDetailActivity)
                        }
                    }
                    handHappend = true
                }
            }
        }
        return handHappend
    }
}
