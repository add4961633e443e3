/*
 * Drives the shout-out props dialog. Actions 1 to 3 store a type in dialog.selectedType and
 * refresh the highlighted choice, action 0 closes, and any other value confirms. Confirm turns the
 * stored type into a string for the listener.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class UseShoutOutPropsClickListener(
    val dialog: UseShoutOutPropsDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> onCloseClick()
            1 -> onOnlineClick()
            2 -> onMomentClick()
            3 -> onPhotoClick()
            else -> onConfirmClick()
        }
    }

    private fun onCloseClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.dismiss()
    }

    private fun onOnlineClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        // Choosing a type only updates state: nothing reaches the listener until confirm, and a
        // later choice overwrites the earlier one.
        dialog.selectedType = 1
        dialog.refreshSelection()
    }

    private fun onMomentClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.selectedType = 2
        dialog.refreshSelection()
    }

    private fun onPhotoClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        dialog.selectedType = 3
        dialog.refreshSelection()
    }

    private fun onConfirmClick() {
        if (DoubleClickUtil.isDoubleClick()) return
        // Type 1 sends ON_LINE, 2 sends NEW_MOMENT and 3 sends NEW_PHOTO. For any other
        // selectedType the listener is not called, but the dialog still dismisses.
        when (dialog.selectedType) {
            1 -> dialog.listener?.onSelected("ON_LINE")
            2 -> dialog.listener?.onSelected("NEW_MOMENT")
            3 -> dialog.listener?.onSelected("NEW_PHOTO")
        }
        dialog.dismiss()
    }
}
