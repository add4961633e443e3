/*
 * Handles the send-gift dialog's callbacks for the search screen. Both confirming and selecting a
 * gift broadcast an event_gift_dynamic event on SimpleEventBus, carrying dynamicId and a gift
 * count one above the activity's current moment. SearchActivity.onEvent then applies that count to
 * matching list rows. Selecting a gift also queues a GiftAnimationDialog through DialogManager and
 * stores it on the activity, so onPause can release its player.
 */
package com.tortera.aismapp.function.home.search

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

class GiftSendCallback(
    val activity: SearchActivity,
    val dynamicId: Long?
) : SendGiftDialog.OnClickListener {

    override fun onConfirm() {
        val json = JSONObject()
        json.put("key_dynamic_id", dynamicId)
        // The count is read from activity.currentDynamic at call time: gift_cnt 4 gives 5, and a
        // null moment or count gives 1.
        json.put("key_gift_num", (activity.currentDynamic?.gift_cnt ?: 0L) + 1L)
        SimpleEventBus.dispatchEvent(
            this@GiftSendCallback,
            "event_gift_dynamic", json
        )
    }

    override fun onSelect(bean: GiftListBean) {
        bean?.let {
            //播放礼物动画
            val dialog = GiftAnimationDialog.newInstance(it.video.orEmpty(), it.id.orEmpty())
            activity.giftDialog = dialog
            val builder = DialogParam.Builder()
            builder.dialog = dialog
            builder.fragmentManager = activity.supportFragmentManager
            DialogManager.getInstance().add(DialogParam(builder))

            val json = JSONObject()
            json.put("key_dynamic_id", dynamicId)
            json.put("key_gift_num", (activity.currentDynamic?.gift_cnt ?: 0L) + 1L)
            SimpleEventBus.dispatchEvent(
                this@GiftSendCallback,
                "event_gift_dynamic", json
            )
        }
    }


}
