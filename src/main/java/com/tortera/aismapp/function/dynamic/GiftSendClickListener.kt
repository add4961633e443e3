/*
 * Answers the send-gift dialog for one moment, named by dynamicId. Choosing a gift queues an
 * animation dialog through DialogManager; both choosing and confirming post event_gift_dynamic on
 * SimpleEventBus. The fragment's onEvent then stores the new count on every loaded item with that
 * moment id. The count comes from the fragment's currentDynamic, which a prior item click sets,
 * and not from a lookup by dynamicId.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

class GiftSendClickListener(private val fragment: DynamicNearbyFragment, private val dynamicId: Long?) :
    SendGiftDialog.OnClickListener {

    override fun onSelect(bean: GiftListBean) {
        if (bean == null) {
            return
        }
        val giftId = bean.id
        val video = bean.video
        // The dialog is kept on the fragment and shown through its childFragmentManager, so
        // DialogManager displays it for that fragment.
        fragment.giftDialog = GiftAnimationDialog.newInstance(video, giftId)

        DialogManager.getInstance()
            .add(
                DialogParam.Builder()
                    .addFragmentDialog(fragment.giftDialog)
                    .addFragmentManager(fragment.childFragmentManager)
                    .build()
            )

        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        // A null gift_cnt, or no current item, counts as 0.
        val giftCount = if (fragment.currentDynamic?.gift_cnt != null) {
            fragment.currentDynamic?.gift_cnt
        } else {
            0L
        }
        // Sends the old count plus one; for example, a gift_cnt of 4 gives 5, and a null gift_cnt
        // gives 1.
        json.put("key_gift_num", 1L + giftCount!!)
        SimpleEventBus.dispatchEvent(
            this@GiftSendClickListener, "event_gift_dynamic", json
        )
    }

    /**
     * Posts the same plus-one count as onSelect but shows no animation.
     */
    override fun onConfirm() {
        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        val giftCount = if (fragment.currentDynamic?.gift_cnt != null) {
            fragment.currentDynamic?.gift_cnt
        } else {
            0L
        }
        json.put("key_gift_num", 1L + giftCount!!)
        SimpleEventBus.dispatchEvent(
            this@GiftSendClickListener, "event_gift_dynamic", json
        )
    }

}
