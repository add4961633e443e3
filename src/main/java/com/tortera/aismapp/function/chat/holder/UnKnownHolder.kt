/*
 * Binds only the message time into timeTv and nothing else; bindData reads the lateinit binding,
 * so initViews must have assigned it first.
 */
package com.tortera.aismapp.function.chat.holder

import android.view.View
import com.tortera.aismapp.databinding.ItemConversationUnkownBinding

class UnKnownHolder(view: View) : IMBaseHolder(view) {

    lateinit var binding: ItemConversationUnkownBinding

    override fun bindData() {
        val binding = binding
        bindTime(binding.timeTv)
    }

    override fun initViews(view: View) {
        val binding: ItemConversationUnkownBinding = ItemConversationUnkownBinding.bind(view)
        this.binding = binding
    }
}
