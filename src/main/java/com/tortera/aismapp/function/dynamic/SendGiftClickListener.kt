/*
 * Handles the send-gift dialog's callbacks for one moment: both paths broadcast event_gift_dynamic
 * with the moment id and an incremented count, which DynamicDataFragment.onEvent applies to the
 * matching item.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

class SendGiftClickListener(private val fragment: DynamicDataFragment, private val dynamicId: Long?) :
    SendGiftDialog.OnClickListener {
    override fun onSelect(bean: GiftListBean) {
        if (bean != null) {
            val id: String? = bean.id
            val file: String? = bean.video
            // Stored on the fragment so its onPause can release the player, then queued through
            // DialogManager on the child fragment manager.
            fragment.giftDialog = GiftAnimationDialog.newInstance(file, id)
            DialogManager.getInstance().add(
                DialogParam.Builder()
                    .setContent(fragment.giftDialog)
                    .setFragmentManager(fragment.childFragmentManager).build()
            )
            val json = JSONObject()
            json.put("key_dynamic_id", dynamicId)
            // New count is currentDynamic's gift_cnt plus one, e.g. 4 becomes 5, or 1 when either
            // is null.
            json.put("key_gift_num", (fragment.currentDynamic?.gift_cnt ?: 0L) + 1)
            SimpleEventBus.dispatchEvent(this, "event_gift_dynamic", json)
        }
    }

    /**
     * Sends the same count update as onSelect, without an animation.
     */
    override fun onConfirm() {
        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        json.put("key_gift_num", (fragment.currentDynamic?.gift_cnt ?: 0L) + 1)
        SimpleEventBus.dispatchEvent(this, "event_gift_dynamic", json)
    }
}
