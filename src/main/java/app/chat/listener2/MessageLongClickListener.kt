/*
 * On long press, opens a MsgPopWindow menu centred above the anchor view, showing copy only when
 * canCopy is set, report for others' messages and revoke for one's own. Item clicks go to a
 * ConversationItemClickListener. Without a holder listener nothing opens, but the long press is
 * still consumed.
 */
package app.chat.listener2

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.tortera.aismapp.function.chat.ConversationItemClickListener
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.popupwindow.MsgPopWindow
import com.hyphenate.chat.EMMessage

class MessageLongClickListener(
    private val holder: IMBaseHolder,
    private val isSelf: Boolean,
    private val canCopy: Boolean,
    private val anchorView: View,
    private val message: EMMessage?
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        holder.listener?.apply{
            val popWindow = MsgPopWindow(conversationActivity).apply {
                // 根据业务逻辑显示/隐藏菜单项
                binding.clCopy.isVisible = canCopy
                binding.clReport.isVisible = !isSelf
                binding.clRevoke.isVisible = isSelf
            }
            // 1. 计算位置
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            // 2. 测量气泡大小 (这步很重要，必须测量完才能算居中)
            popWindow.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val popupWidth = popWindow.contentView.measuredWidth
            val popupHeight = popWindow.contentView.measuredHeight

            // Example: anchor x 100, width 200, popup width 120 gives 100 + 40 = 140, centred;
            // integer division drops half a pixel on odd differences.
            val x = location[0] + (anchorView.width - popupWidth) / 2
            // The popup's bottom edge sits 6dp below the anchor's top, so it slightly overlaps the
            // bubble.
            val y = location[1] - popupHeight + DensityUtils.dpToPx(6f)

            popWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, x, y)

            popWindow.itemClickListener = ConversationItemClickListener(conversationActivity,message,isSelf)
        }
        return true
    }
}
