/*
 * Plays the gift animation on the conversation screen for each non-null gift, passing its gift id
 * as text and its video.
 */
package com.tortera.aismapp.function.chat

import com.star.common.db.entities.GiftBean

/**
 * 类 名：聊天礼物检测观察者
 */
class ShowGiftObserver(private val activity: ConversationActivity):(GiftBean?)->Unit {
    override fun invoke(gift: GiftBean?) {
        gift?.let {
            activity.showGiftAnimation(it.gift_id.toString(),it.video)
        }
    }
}
