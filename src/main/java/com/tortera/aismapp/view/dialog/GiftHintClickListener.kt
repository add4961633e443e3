/*
 * Handles the cancel, "don't show again" toggle and confirm buttons of GiftHintDialog. The toggle
 * keeps its state in the dialog's isConfirmed field, and only the confirm branch persists it under
 * send_gift_hint, so cancelling discards the choice.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.R
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

/**
 * 礼物提示对话框点击事件监听器
 * 处理礼物提示确认对话框中各种按钮的点击事件，如确认、不再提示等
 * 
 * @property dialog 相关的礼物提示对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class GiftHintClickListener(
    val dialog: GiftHintDialog,
    val index: Int
): View.OnClickListener {
    
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                // 取消按钮 - 关闭对话框
                if (DoubleClickUtil.isDoubleClick().not()) {
                    dialog.dismiss()
                }
            }
            // The toggle has no double-click guard, so every tap flips isConfirmed and swaps the
            // check icon between the selected and unselected drawables.
            1 -> {
                // 切换不再提示选项
                dialog.isConfirmed = dialog.isConfirmed.not()
                if (dialog.isConfirmed){
                    dialog.mBinding.cancelView.setImageResource(R.drawable.icon_add_photo_select)
                }else{
                    dialog.mBinding.cancelView.setImageResource(R.drawable.icon_add_photo_select_n)
                }
            }
            else -> {
                // 确认按钮 - 处理礼物发送逻辑，包括不再提示选项
                if (DoubleClickUtil.isDoubleClick().not()) {
                    // 处理"此弹窗不再提示"选项
                    DataStoreRepository.encodeData("send_gift_hint", dialog.isConfirmed)
                    // The preference is stored before the confirm callback runs;
                    // SendGiftClickListener reads send_gift_hint to decide whether to show this
                    // dialog again.
                    dialog.clickListener?.onClick()
                    dialog.dismiss()
                }
            }
        }
    }
}
