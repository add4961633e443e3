/*
 * Binds one host row per HostResponse into a fixed layout: a circular avatar, the name, a
 * gender-age tag, the last message and a chat time, with null text shown as empty strings.
 */
package com.tortera.aismapp.function.chat.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HostResponse
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.image.frescolib.FrescoUtils

/**
 * Host (room owner) chat list. Avatar and row taps go to the child click listener.
 */
class HostListAdapter : BaseQuickAdapter<HostResponse, BaseViewHolder>(R.layout.item_host_list_layout) {
    init {
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_msg)
    }

    override fun convert(holder: BaseViewHolder, item: HostResponse) {
        holder.getViewOrNull<SimpleDraweeView>(R.id.iv_avatar)?.let { FrescoUtils.loadCircleView(it, item.avatar) }
        holder.setText(R.id.tv_name, item.nickname ?: "")
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_age)?.let { UIUtil.bindGenderAge(item.gender, item.age, it, 8) }
        // The separate gender icon is hidden on every row.
        holder.setGone(R.id.iv_gender, true)
        holder.setText(R.id.tv_msg, item.msg ?: "")
        // The message-count marker shows only when read_status is 2; any other value hides it.
        holder.setGone(R.id.tv_msg_num, item.read_status != 2)
        // A null create_time leaves the time blank instead of being formatted.
        holder.getViewOrNull<TextView>(R.id.tv_time)?.text = item.create_time?.let { TimeUtil.formatChatTime(it) } ?: ""
    }
}
