/*
 * Handles the two type buttons of SwitchUserTypeDialog and a link to the real-info page. Both type
 * buttons follow one sequence: store selectedIndex, refresh the icons, report the type through
 * itemClickListener, then dismiss, with index 0 meaning type 1 and index 1 meaning type 2.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * 切换用户类型对话框的点击事件监听器
 * 处理用户类型切换和修改真实信息跳转的点击事件
 * 
 * @property dialog 相关的切换用户类型对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class SwitchUserTypeClickListener(
    private val dialog: SwitchUserTypeDialog,
    private val index: Int
) : View.OnClickListener{

    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when(index) {
            0 -> {
                // 选择类型 1
                if(DoubleClickUtil.isDoubleClick().not()){
                    // The icons are refreshed before dismiss so they match the choice the callback
                    // receives.
                    dialog.selectedIndex = 1
                    dialog.updateTypeIcons()
                    dialog.itemClickListener?.onItemClick(1)
                    dialog.dismiss()
                }
            }
            1 -> {
                // 选择类型 2
                if(DoubleClickUtil.isDoubleClick().not()){
                    dialog.selectedIndex = 2
                    dialog.updateTypeIcons()
                    dialog.itemClickListener?.onItemClick(2)
                    dialog.dismiss()
                }
            }
            else -> {
                // 跳转到修改真实信息页面
                if (DoubleClickUtil.isDoubleClick().not()){
                    // If the dialog has no context, the page is not opened but the dialog is still
                    // dismissed; the values 1 and 4 are passed to startModifyRealInfo as given.
                    dialog.context?.let {
                        ActivityUtil.startModifyRealInfo(1, 4, it)
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
