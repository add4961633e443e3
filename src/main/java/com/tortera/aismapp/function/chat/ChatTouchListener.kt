/*
 * Touch listener whose action depends on mode. Mode 0 hides a conversation's keyboard, emoji panel
 * and more panel on every touch event. Mode 1 hides a detail screen's emoji layout when a touch
 * ends. Other modes start a drag on finger down when long-press drag is off and drag is on. Only
 * that drag branch can consume the event.
 */
package com.tortera.aismapp.function.chat

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.tortera.aismapp.function.dynamic.DynamicDetailActivity
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.star.common.utils.KeyBoardUtils

@SuppressLint("ClickableViewAccessibility")
class ChatTouchListener(val target: Any?, val mode: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(mode) {
            0 -> {
                val activity = target as ConversationActivity

                KeyBoardUtils.hideInputForce(activity)
                activity.mBinding.inputLayout.hideEmotion()
                activity.mBinding.inputLayout.closeMorePanel()
            }
            1 -> {
                val activity = target as DynamicDetailActivity

                if (event.action == MotionEvent.ACTION_UP) {
                    activity.mBinding.emojiLayout.visibility = View.GONE
                }
            }
            else -> return (target as BaseDraggableModule).let { m -> if (event.action == MotionEvent.ACTION_DOWN && !m.isDragOnLongPressEnabled) { if (m.isDragEnabled) m.itemTouchHelper.startDrag(v.getTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support) as androidx.recyclerview.widget.RecyclerView.ViewHolder); true } else false }
        }
        // Modes 0 and 1 end here and return false, so the touched view still gets the event.
        return false
    }

}
