/*
 * Handles clicks in AlbumSelectDialog by position. Position 0 reports selectedType without
 * closing. Position 1 reports 3 and closes. Position 2 sets selectedType to 1, and any higher
 * position sets it to 2; both then refresh the tabs.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * AlbumSelectDialog 的点击监听
 */
class AlbumSelectClickListener(
    private val dialog: AlbumSelectDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every branch is skipped when DoubleClickUtil.isDoubleClick() returns true, so a fast
        // second tap does nothing.
        when(position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) dialog.itemClickListener?.onItemClick(dialog.selectedType)
            }
            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // This sends 3 whatever selectedType is, so it differs from the 1 or 2 that
                    // this listener can store in selectedType.
                    dialog.itemClickListener?.onItemClick(3)
                    dialog.dismiss()
                }
            }
            2 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.selectedType = 1
                    dialog.updateTabs()
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.selectedType = 2
                    dialog.updateTabs()
                }
            }
        }
    }


}
