/*
 * Handles two buttons of the notice screen, chosen by kind. Kind 0 closes the activity, and any
 * other kind starts an animated refresh. Both ignore rapid repeat taps.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.star.common.utils.DoubleClickUtil

class NoticeActivityClickListener(private val activity: NoticeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.finish()
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick())
                    activity.mBinding.refreshLayout.autoRefresh()
            }
        }
    }
}
