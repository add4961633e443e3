/*
 * Forwards a tap on a message bubble to the holder's listener as handleMessageClick(isSelf,
 * message), ignoring rapid repeat taps and doing nothing without a listener.
 */
package app.chat.listener2

import android.view.View
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.hyphenate.chat.EMMessage
import com.star.common.utils.DoubleClickUtil

class MessageClickListener(
    private val holder: IMBaseHolder,
    private val isSelf: Boolean,
    private val message: EMMessage?
): View.OnClickListener {

    override fun onClick(view: View) {
        if (DoubleClickUtil.isDoubleClick()) return
        holder.listener?.handleMessageClick(isSelf,message)

    }
}
