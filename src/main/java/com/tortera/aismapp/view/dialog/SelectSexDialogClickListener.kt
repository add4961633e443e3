/*
 * Handles SelectSexDialog clicks, dropping repeated ones. Action 0 closes the dialog, and action 1
 * reports the current sex value and closes it. Action 2 sets sex to 1, and any action other than
 * 0, 1 or 2 sets it to 2; both redraw the choice and keep the dialog open.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class SelectSexDialogClickListener(private val dialog: SelectSexDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 关闭
                dialog.dismiss()
            }

            1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Reports whatever sex holds at that moment, for example 2 if the other option was
                // tapped last; with no tap it is the dialog's starting value.
                dialog.sexSelectListener?.onSexSelected(dialog.sex)
                dialog.dismiss()
            }

            2 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.sex = 1
                // The background is redrawn after the assignment so that the highlight matches the
                // new value.
                dialog.updateSexBackground()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.sex = 2
                dialog.updateSexBackground()
            }
        }
    }
}
