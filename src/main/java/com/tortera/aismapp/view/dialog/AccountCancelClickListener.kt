/*
 * Handles clicks in AccountCancelDialog. Position 0 passes the trimmed reason text to
 * itemClickListener and then closes the dialog. Any other position only closes it.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * AccountCancelDialog 的点击监听
 */
class AccountCancelClickListener(
    private val dialog: AccountCancelDialog,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // A null editor text becomes an empty string, so the listener always receives
                    // a non-null reason.
                    val reason = dialog.mBinding.contentEdit.text?.toString()?.trim() ?: ""
                    dialog.itemClickListener?.onItemClick(reason)
                    dialog.dismiss()
                }
            }
            else -> {
                // Closing skips the double-click check, so a repeated tap still dismisses.
                dialog.dismiss()
            }
        }
    }


}
