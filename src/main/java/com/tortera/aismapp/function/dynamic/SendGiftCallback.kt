/*
 * Handles choices from the send-gift dialog for one moment. Picking a gift builds a
 * GiftAnimationDialog, stores it on the fragment so onPause can release its player, and queues it
 * through DialogManager on the fragment's child fragment manager. Both picking and confirming then
 * broadcast event_gift_dynamic with a count of 1, which the fragment's onEvent applies to the
 * matching card.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

internal class SendGiftCallback(
    val fragment: DynamicRecommendFragment,
    val momentId: Long?
) : SendGiftDialog.OnClickListener {

    override fun onSelect(bean: GiftListBean) {
        if (bean != null) {
            val giftId = bean.id
            val videoStr = bean.video

            fragment.giftDialog = GiftAnimationDialog.newInstance(videoStr, giftId)
            fragment.giftDialog?.let {
                val builder: DialogParam.Builder = DialogParam.Builder()
                builder.dialog = it
                builder.fragmentManager = fragment.childFragmentManager
                val dialogParam = DialogParam(builder)
                DialogManager.getInstance().add(dialogParam)
            }
            
            val json: JSONObject = JSONObject()
            // If momentId is null, JSONObject.put leaves the key out, and the handler's optLong
            // then reads 0.
            json.put("key_dynamic_id", momentId)
            json.put(
                "key_gift_num",
                DynamicRecommendFragment.DEFAULT_FLAG + 1.toLong()
            )
            SimpleEventBus.dispatchEvent(
                this,
                "event_gift_dynamic",
                json
            )
        }
    }

    override fun onConfirm() {
        // Sends the same gift event as onSelect, but shows no animation.
        val json: JSONObject = JSONObject()
        json.put("key_dynamic_id", momentId)
        json.put(
            "key_gift_num",
            DynamicRecommendFragment.DEFAULT_FLAG + 1.toLong()
        )
        SimpleEventBus.dispatchEvent(
            this,
            "event_gift_dynamic",
            json
        )
    }
}
