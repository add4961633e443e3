/*
 * Handles clicks in MsgMoreDialog by position. Position 0 closes the dialog, position 1 reports 1,
 * and any other position reports 2 to itemClickListener. A double click is ignored in each case.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * MsgMoreDialog 的点击监听
 */
class MsgMoreClickListener(
    private val dialog: MsgMoreDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) dialog.dismiss()
            }
            1 -> {
                // Unlike position 0, reporting leaves the dialog open.
                if (!DoubleClickUtil.isDoubleClick()) dialog.itemClickListener?.onItemClick( 1)
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) dialog.itemClickListener?.onItemClick( 2)
            }
        }
    }


}
