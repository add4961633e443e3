/*
 * Lists quick greeting strings, one per row, and sets each as that row's description text.
 */
package com.tortera.aismapp.function.chat.adapter

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ItemChatQuickGreetingsListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatQuickGreetingsAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemChatQuickGreetingsListLayoutBinding>>(
    R.layout.item_chat_quick_greetings_list_layout) {
    init {
        // Registering cl_bg lets the child click listener receive taps anywhere on the row
        // background.
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatQuickGreetingsListLayoutBinding>, item: Any) {
        val str = item as String
        holder.dataBinding?.tvDes?.text = str
    }
}
