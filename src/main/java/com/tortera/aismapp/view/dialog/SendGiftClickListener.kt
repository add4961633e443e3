/*
 * Dispatches taps in SendGiftDialog to opening the gold or VIP dialogs, sending the selected gift,
 * or toggling gift voice. Sending branches on the gift's type: a nonzero type goes through a paid
 * order via PayManage, while type 0 either asks for confirmation through GiftHintDialog or, once
 * send_gift_hint is stored as true, calls sendGift directly. The confirm path is wired back to
 * SendGiftDialog through its GiftHintClickListener, and the payment path marks the dialog as
 * waiting for payment before the order starts.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

/**
 * 赠送礼物对话框点击事件监听器
 * 处理礼物对话框中各种按钮的点击事件，如金币、会员、赠送礼物、语音开关等
 * 
 * @property dialog 相关的送礼对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class SendGiftClickListener(
    val dialog: SendGiftDialog,
    val index: Int
) : View.OnClickListener {
    
    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick().not()) {
                    ActivityUtil.showGoldDialog(dialog.childFragmentManager, dialog.type)
                }
            }
            1 -> {
                if (DoubleClickUtil.isDoubleClick().not()) {
                    ActivityUtil.showDefaultVipDialog(dialog.childFragmentManager)
                }
            }
            2 -> {
                if (DoubleClickUtil.isDoubleClick().not()) {
                    // Nothing is sent when the adapter or its selection is null.
                    val selectedGift = dialog.adapter?.selectedGift
                    selectedGift?.let {
                        if (it.type != 0) {
                            // Without an activity there is no order and no loading dialog, and
                            // waitingForPay stays unchanged.
                            dialog.activity?.let { activity ->
                                dialog.waitingForPay = true
                                DialogUtils.getInstance().showLoading(dialog.childFragmentManager)
                                // The loading dialog is shown before the order call, a null gift
                                // id is passed as an empty string, and the outcome goes to
                                // SendGiftPayCallBack.
                                PayManage.createOrder(
                                    activity,
                                    it.id?:"",
                                    dialog.type,
                                    null,
                                    dialog.uid,
                                    dialog.giftId,
                                    SendGiftPayCallBack()
                                )
                            }
                        } else if (DataStoreRepository.decodeBoolean("send_gift_hint").not()) {
                            // 未关闭提示时先显示确认对话框
                            GiftHintDialog.newInstance(
                                it.name,
                                it.image,
                                it.product_original_price,
                                false
                            )
                            .apply {
                                // The hint dialog's confirm is routed to SendGiftDialog's own
                                // listener and shown in the send dialog's child fragment manager,
                                // so it is tied to that dialog.
                                setOnClickListener(SendGiftDialog.GiftHintClickListener(this@SendGiftClickListener.dialog))
                                show(this@SendGiftClickListener.dialog.childFragmentManager)
                            }
                        } else {
                            dialog.sendGift()
                        }
                    }
                }
            }
            else -> {
                // Like the toggle in the conversation dialog, this write has no double-click guard
                // and flips the stored gift_voice value based on voiceOn before updateVoiceIcon
                // runs.
                DataStoreRepository.encodeData("gift_voice", dialog.voiceOn.not())
                dialog.updateVoiceIcon()
            }
        }
    }
}
