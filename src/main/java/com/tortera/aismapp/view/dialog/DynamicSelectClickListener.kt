/*
 * Maps taps in DynamicSelectDialog either to reporting a type through itemClickListener or to
 * switching the selected tab. Index 2 and the fallback only write selectedType (1 or 2) and
 * refresh the tabs, while index 0 reports that stored value, so the confirm result depends on
 * which tab was tapped last.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * 动态选择对话框的点击事件监听器
 * 处理动态类型选择和确认的点击事件
 * 
 * @property dialog 相关的动态选择对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class DynamicSelectClickListener(
    private val dialog: DynamicSelectDialog,
    private val index: Int
) : View.OnClickListener{
    
    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when(index){
            0 -> {
                // 确认按钮 - 提交当前选择的动态类型
                if(DoubleClickUtil.isDoubleClick().not()) {
                    // 调用回调传递选择的动态类型
                    dialog.itemClickListener?.onItemClick(dialog.selectedType)
                }
            }
            // Unlike confirm, this branch reports the fixed value 3 instead of selectedType and
            // also dismisses, whereas confirm leaves the dialog open.
            1 -> {
                // 回调类型 3 并关闭对话框
                if(DoubleClickUtil.isDoubleClick().not()){
                    dialog.itemClickListener?.onItemClick(3)
                    dialog.dismiss()
                }
            }
            2 -> {
                // 切换到类型 1
                if(DoubleClickUtil.isDoubleClick().not()){
                    // The value is written first so the tab refresh runs against the new
                    // selection.
                    dialog.selectedType = 1
                    dialog.updateTabState()
                }
            }
            else -> {
                // 切换到类型 2
                if(DoubleClickUtil.isDoubleClick().not()){
                    dialog.selectedType = 2
                    dialog.updateTabState()
                }
            }
        }
    }

}
