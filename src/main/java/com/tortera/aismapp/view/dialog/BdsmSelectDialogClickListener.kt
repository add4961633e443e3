/*
 * Handles BdsmSelectDialog button clicks, dropping repeated ones: action 0 only closes the dialog,
 * and any other action reports the dialog's selectedValue and then closes it.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class BdsmSelectDialogClickListener(private val dialog: BdsmSelectDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.dismiss()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // The clickListener is optional; when it is null the selection is dropped, but the
                // dialog still closes.
                dialog.clickListener?.onItemClick(dialog.selectedValue)
                dialog.dismiss()
            }
        }
    }
}
