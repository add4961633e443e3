/*
 * Routes AppUpgradeDialog's buttons: clickType 0 runs cancelListener and dismisses, while any
 * other value runs confirmListener and does not dismiss the dialog. Both ignore taps that
 * DoubleClickUtil flags.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class AppUpgradeDialogClickListener(
    val dialog: AppUpgradeDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.cancelListener?.onClick()
                        dialog.dismiss()
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick())
                        dialog.confirmListener?.onClick()
                }
            }
        }
    }
