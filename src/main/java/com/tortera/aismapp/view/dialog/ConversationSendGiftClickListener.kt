/*
 * Routes taps on a conversation gift dialog to one of three actions, picked by the index fixed at
 * construction: opening the gold dialog, sending the current page's selection, or toggling the
 * gift voice setting. It reads state that ConversationSendGiftDialog owns (currentPage, the
 * selected items and voiceEnabled), so the dialog must have these set before a tap arrives.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

/**
 * 会话界面赠送礼物对话框的点击事件监听器
 * 处理礼物、道具、装扮等各种赠送项的点击事件
 * 
 * @property dialog 相关的会话送礼对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class ConversationSendGiftClickListener(
    private val dialog: ConversationSendGiftDialog,
    private val index: Int
) : View.OnClickListener{

    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when(index) {
            0 -> {
                // 金币按钮 - 显示金币弹窗
                if (DoubleClickUtil.isDoubleClick().not()) {
                    ActivityUtil.showGoldDialog(dialog.childFragmentManager, dialog.type)
                }
            }
            1 -> {
                // 赠送按钮 - 处理礼物/道具/装扮的赠送
                if (DoubleClickUtil.isDoubleClick().not()) {
                    // Pages 0 to 3 map to the gift, prop, dress and vip selections, and the flag
                    // and number passed along differ per page; for example, page 3 calls
                    // redirectSendDecorate with 5. Any other page, or a null selection, does
                    // nothing.
                    when (dialog.currentPage) {
                        0 -> dialog.selectedGift?.let { dialog.redirectSendGift(it, false) }
                        1 -> dialog.selectedProp?.let { dialog.redirectSendGift(it, true) }
                        2 -> dialog.selectedDress?.let { dialog.redirectSendDecorate(it,0, true) }
                        3 -> dialog.selectedVip?.let { dialog.redirectSendDecorate(it,5, true) }
                    }
                }
            }
            else -> {
                // 语音开关按钮 - 切换礼物语音状态
                DataStoreRepository.encodeData("gift_voice", !dialog.voiceEnabled)
                // Runs after the write so a refresh that reads gift_voice sees the flipped value;
                // unlike the other branches, this one has no double-click guard.
                dialog.updateVoiceIcon()
            }
        }
    }
}
