package com.tortera.aismapp.function.dynamic

/** The gift dialog callback of the profile moment list is SendGiftOnClickListener. */
typealias UserDynamicFragmentOnSendGift1 = SendGiftOnClickListener
