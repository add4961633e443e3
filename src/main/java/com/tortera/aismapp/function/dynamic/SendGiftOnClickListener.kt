/*
 * Handles the gift dialog's actions for one moment by sending a new gift total on SimpleEventBus
 * as event_gift_dynamic. UserDynamicFragment receives that event and overwrites the matching row's
 * gift_cnt with the total. Choosing a gift also plays its animation in a dialog that is stored on
 * the fragment. Both paths compute the total as the fragment's latestResponse gift_cnt plus one.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import org.json.JSONObject

class SendGiftOnClickListener(
    private val fragment: UserDynamicFragment,
    private val momentId: Long?
) : SendGiftDialog.OnClickListener {
    override fun onConfirm() {
        val obj = JSONObject()
        obj.put("key_dynamic_id", momentId)
        // A null latestResponse or gift_cnt counts as 0, so the total sent is 1; with gift_cnt 4
        // the total is 5.
        obj.put("key_gift_num",
            (
            if((fragment.latestResponse?.gift_cnt != null))
                fragment.latestResponse!!.gift_cnt!! else 0L) + 1)
        SimpleEventBus.dispatchEvent(this,
            "event_gift_dynamic", obj)
    }

    override fun onSelect(bean: GiftListBean) {
        if(null != bean){
            //事件分发 监听界面
            val id = bean.id
            val video = bean.video
            // Kept on the fragment so that its onPause can release this animation's player.
            fragment.giftDialog = GiftAnimationDialog.newInstance(
                video,
                id
            )

            val builder =
                DialogParam.Builder().setDialogShow(fragment.giftDialog).setFragmentManager(
                    fragment.childFragmentManager
                )
            val param = builder.build()
            DialogManager.getInstance().show(param)

            val obj = JSONObject()
            obj.put("key_dynamic_id", momentId)
            obj.put("key_gift_num",
                (
                    if((fragment.latestResponse?.gift_cnt != null))
                        fragment.latestResponse!!.gift_cnt!! else 0L) + 1)
            SimpleEventBus.dispatchEvent(this,
                "event_gift_dynamic", obj)

        }
    }
}
