package com.tortera.aismapp.function.chat

/** The holder listener the chat screen installs, under the name ViewClickDispatcher uses. */
internal typealias ConversationInitEventsListener = ConversationMessageClickListener
