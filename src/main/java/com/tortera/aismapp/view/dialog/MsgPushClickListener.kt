/*
 * Handles clicks in MsgPushDialog. Position 0 reports the chosen type to clickListener and closes
 * the dialog. Position 1 sets type to 0, and any other position sets it to 1; both then refresh
 * the type views.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * MsgPushDialog 的点击监听
 */
class MsgPushClickListener(
    private val dialog: MsgPushDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.clickListener?.onItemClick(dialog.type)
                    dialog.dismiss()
                }
            }
            1 -> {
                // Switching type has no double-click guard, so repeated taps just reselect the
                // same type and redraw.
                dialog.type = 0
                dialog.refreshTypeViews()
            }
            else -> {
                dialog.type = 1
                dialog.refreshTypeViews()
            }
        }
    }


}
