/*
 * Routes NotificationPermissionDialog's buttons: clickType 0 only dismisses, with no callback,
 * while any other value calls clickListener.onConfirm and then dismisses. Taps flagged by
 * DoubleClickUtil are ignored in both cases.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 通知弹窗点击事件监听器
 */
class NotificationPermissionDialogClickListener(
    val dialog: NotificationPermissionDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.dismiss()
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.clickListener?.onConfirm()
                        dialog.dismiss()
                    }
                }
            }
        }
    }
