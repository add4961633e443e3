/*
 * Wraps a chat conversation or a visitor-reminder response as one row of a multi-type list, with
 * itemType defaulting to 0.
 */
package com.tortera.aismapp.data.bean

import com.tortera.aismapp.data.response.VisitorRemindResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hyphenate.chat.EMConversation

data class MsgListBean(
    var msg: EMConversation?,
    var data: VisitorRemindResponse? = null,
    override val itemType: Int = 0,
    var isForcedTop: Int? = 0,
) : MultiItemEntity
