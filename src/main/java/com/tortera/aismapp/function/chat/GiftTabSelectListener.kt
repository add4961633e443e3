package com.tortera.aismapp.function.chat

import com.tortera.aismapp.function.me.adapter.ConversationGiftAdapter

/**
 * Gift adapter selection listener of the gift tab; MultiClickListener applies a tapped item to
 * [fragment] (selection and its select listener).
 */
class GiftTabSelectListener(val fragment: ConversationSendGiftItem1Fragment) :
    ConversationGiftAdapter.OnUpdateSelectListener
