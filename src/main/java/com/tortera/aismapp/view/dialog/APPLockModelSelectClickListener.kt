/*
 * Routes a click on an APPLockModelSelectDialog view by the position it was built with. Position 0
 * reports the dialog's current modelType to itemClickListener. Position 1 sets modelType to 1, and
 * any other position sets it to 2; both then redraw the buttons.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * APPLockModelSelectDialog 的点击监听
 */
class APPLockModelSelectClickListener(
    private val dialog: APPLockModelSelectDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch does nothing when DoubleClickUtil.isDoubleClick() returns true, so a rapid
        // repeat tap is ignored.
        when(position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) dialog.itemClickListener?.onItemClick(dialog.modelType)
            }
            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.modelType = 1
                    dialog.updateModelButtons()
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.modelType = 2
                    dialog.updateModelButtons()
                }
            }
        }
    }


}
