/*
 * Closes SubscribedUserDialog on index 0 and, on any other index, submits subscribers once
 * notification permission is present. Without permission it shows a NotificationPermissionDialog
 * whose listener is SubscribedUserDialog's ConfirmNotificationListener, so submission is left to
 * that listener instead of happening here.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.View
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil

/**
 * 订阅用户对话框点击事件监听器
 * 处理订阅用户对话框中关闭和提交按钮的点击事件
 * 
 * @property dialog 相关的订阅用户对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class SubscribedUserClickListener(
    val dialog: SubscribedUserDialog,
    val index: Int
): View.OnClickListener {
    
    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                // 取消按钮 - 关闭对话框
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss()
                }
            }
            else -> {
                // 提交按钮 - 提交订阅
                if (!DoubleClickUtil.isDoubleClick()) {
                    // 检查通知权限
                    if (PermissionUtil.hasNotificationPermission().not()) {
                        // The bundle is empty; it only gives the permission dialog an arguments
                        // object.
                        val bundle = Bundle()
                        NotificationPermissionDialog().apply{
                            setArguments(bundle)
                            setOnClickListener(SubscribedUserDialog.ConfirmNotificationListener(this@SubscribedUserClickListener.dialog))
                            show(this@SubscribedUserClickListener.dialog.childFragmentManager)
                        }
                    } else {
                        // Reached only when permission is already present, and this branch does
                        // not dismiss the dialog itself.
                        dialog.submitSubscribers()
                    }
                }
            }
        }
    }
}
