/*
 * Dismisses a CreateVirtualRoleDialog after calling its cancelListener (index 0) or its
 * clickListener (any other index), and ignores taps that DoubleClickUtil reports as repeated.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 创建虚拟角色对话框点击事件监听器
 * 处理创建虚拟角色对话框中各种按钮的点击事件，如确认、取消等
 * 
 * @property dialog 相关的创建虚拟角色对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class CreateVirtualRoleClickListener(
    val dialog: CreateVirtualRoleDialog,
    val index: Int
): View.OnClickListener {
    
    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                dialog.run {
                    if (DoubleClickUtil.isDoubleClick().not()) {
                        // The callback runs before dismiss, while the dialog is still showing; a
                        // null listener just skips to the dismissal.
                        cancelListener?.onClick()
                        dismiss()
                    }
                }
            }
            else -> {
                dialog.run {
                    if (DoubleClickUtil.isDoubleClick().not()) {
                        clickListener?.onClick()
                        dismiss()
                    }
                }
            }
        }
    }
}
