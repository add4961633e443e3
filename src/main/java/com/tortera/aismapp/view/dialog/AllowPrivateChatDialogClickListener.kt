/*
 * Routes the two buttons of AllowPrivateChatDialog: clickType 0 runs the dialog's cancelListener
 * and any other value runs its clickListener, each then dismissing the dialog. A tap that
 * DoubleClickUtil reports as a double click does nothing.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 允许私聊弹窗点击事件监听器
 */
class AllowPrivateChatDialogClickListener(
    val dialog: AllowPrivateChatDialog,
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
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.clickListener?.onClick()
                        dialog.dismiss()
                    }
                }
            }
        }
    }
