/*
 * Binds notice rows for eight layouts with one convert method. Each view is looked up with
 * getViewOrNull and filled only when the row's layout has it. Absent views are skipped, so every
 * layout shares the same binding code.
 */
package com.tortera.aismapp.function.chat.adapter

import android.view.View
import android.widget.TextView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.NotifyResponse
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.image.frescolib.FrescoUtils

/**
 * Notice list; NotifyResponse.itemType picks the row layout. Avatar, message button and row taps go
 * to the child click listener.
 */
class NoticeListAdapter : BaseMultiItemQuickAdapter<NotifyResponse, BaseViewHolder>() {
    /**
     * The itemType of each NotifyResponse must be one of 0 to 7 to match a layout registered here.
     */
    init {
        addItemType(0, R.layout.item_notice_layout)
        addItemType(1, R.layout.item_notice_all_layout)
        addItemType(2, R.layout.item_notice_ban_chat_layout)
        addItemType(3, R.layout.item_notice_report_layout)
        addItemType(4, R.layout.item_notice_dynamic_layout)
        addItemType(5, R.layout.item_notice_dynamic_sticky_layout)
        addItemType(6, R.layout.item_notice_dynamic_gift_layout)
        addItemType(7, R.layout.item_notice_gift_layout)
        // A layout reports only the ids from this set that it actually contains.
        addChildClickViewIds(R.id.iv_avatar, R.id.iv_msg, R.id.tv_msg, R.id.cl_bg)
    }

    override fun convert(holder: BaseViewHolder, item: NotifyResponse) {
        // Both avatar ids load the same avatar URL as a circle, whichever the layout uses.
        holder.getViewOrNull<SimpleDraweeView>(R.id.iv_avatar)?.let { FrescoUtils.loadCircleView(it, item.avatar) }
        holder.getViewOrNull<SimpleDraweeView>(R.id.iv_report_avatar)?.let { FrescoUtils.loadCircleView(it, item.avatar) }
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.nickname ?: ""
        // Layouts use either tv_titile or tv_title for the title, so both are filled.
        holder.getViewOrNull<TextView>(R.id.tv_titile)?.text = item.title ?: ""
        holder.getViewOrNull<TextView>(R.id.tv_title)?.text = item.title ?: ""
        // msg wins over sub_title; with both null the text is empty.
        holder.getViewOrNull<TextView>(R.id.tv_content)?.text = item.msg ?: item.sub_title ?: ""
        holder.getViewOrNull<TextView>(R.id.tv_time)?.text = item.create_time_desc ?: ""
        // Only read_status 2 shows iv_read; any other value, including null, hides it.
        holder.getViewOrNull<View>(R.id.iv_read)?.visibility = if (item.read_status == 2) View.VISIBLE else View.GONE
        val image = holder.getViewOrNull<SimpleDraweeView>(R.id.iv_img)
        // With no image the view is cleared, so a recycled row does not keep the previous item's
        // picture.
        if (image != null && !item.image.isNullOrEmpty()) FrescoUtils.loadView(image, item.image)
        else image?.setImageURI(null as String?)
    }
}
