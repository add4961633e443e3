/*
 * Handles the close button (action 0) and the confirm button (any other action) of a
 * CertificationRealHintDialog, and drops repeated clicks on both.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class CertificationRealHintDialogClickListener(
    private val dialog: CertificationRealHintDialog,
    private val action: Int,
) :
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

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 确定
                dialog.confirmListener?.onConfirm()
                // Confirm is reported before the dialog closes; when no confirmListener is set,
                // this button behaves like close.
                dialog.dismiss()
            }
        }
    }
}
