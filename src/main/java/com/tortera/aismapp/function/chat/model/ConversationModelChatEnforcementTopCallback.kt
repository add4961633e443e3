package com.tortera.aismapp.function.chat.model

/** Result of pinning a chat for a paid duration, under the name SelectForcedTopTimeDialog uses. */
typealias ConversationModelChatEnforcementTopCallback = ChatEnforcementTopCallback
