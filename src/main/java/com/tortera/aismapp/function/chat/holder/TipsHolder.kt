/*
 * Binds only the message time into timeTv and shows no content; initViews must assign the lateinit
 * binding before bindData reads it.
 */
package com.tortera.aismapp.function.chat.holder

import android.view.View
import com.tortera.aismapp.databinding.ItemConversationTipsBinding

class TipsHolder(view: View) : IMBaseHolder(view) {

    lateinit var binding: ItemConversationTipsBinding

    override fun bindData() {
        val binding = binding
        bindTime(binding.timeTv)
    }

    override fun initViews(view: View) {
        val binding: ItemConversationTipsBinding = ItemConversationTipsBinding.bind(view)
        this.binding = binding
    }
}
