/*
 * Handles SelectAiStyleDialog clicks, dropping repeated ones: action 1 only closes the dialog,
 * while action 0 and every other action report the adapter's selected style to styleSelectListener
 * and then close it.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class SelectAiStyleDialogClickListener(private val dialog: SelectAiStyleDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val selectedResponse = dialog.styleAdapter?.selectedResponse
                if (selectedResponse != null) {
                    // Nothing is reported when no style is selected or the adapter or listener is
                    // null, but the dialog still closes.
                    dialog.styleSelectListener?.onStyleSelected(selectedResponse)
                }
                dialog.dismiss()
            }

            1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 关闭弹窗不做处理
                dialog.dismiss()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // These are the same steps as action 0, so any change to the confirm behavior has
                // to be made in both branches.
                val selectedResponse = dialog.styleAdapter?.selectedResponse
                if (selectedResponse != null) {
                    dialog.styleSelectListener?.onStyleSelected(selectedResponse)
                }
                dialog.dismiss()
            }
        }
    }
}
