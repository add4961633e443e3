/*
 * Runs the cancelListener of UniversalBottomDialog for index 0 or its confirmListener for any
 * other index, then dismisses, ignoring taps that DoubleClickUtil reports as repeated.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 底部弹窗点击事件监听器
 * 处理底部弹窗中各种按钮的点击事件，如确认、取消等
 * 
 * @property dialog 相关的底部弹窗实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class UniversalBottomClickListener(
    private val dialog: UniversalBottomDialog,
    private val index: Int
): View.OnClickListener {

    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when(index) {
            0 -> {
                // 取消按钮 - 执行取消回调并关闭对话框
                if(DoubleClickUtil.isDoubleClick().not()){
                    // Each callback runs before dismiss and may be null, in which case only the
                    // dismissal happens.
                    dialog.cancelListener?.onClick()
                    dialog.dismiss()
                }
            }
            else -> {
                // 确认按钮 - 执行确认回调并关闭对话框
                if(DoubleClickUtil.isDoubleClick().not()){
                    dialog.confirmListener?.onClick()
                    dialog.dismiss()
                }
            }
        }
    }
}
