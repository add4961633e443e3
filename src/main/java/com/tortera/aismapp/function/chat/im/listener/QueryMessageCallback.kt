package com.tortera.aismapp.function.chat.im.listener

/**
 * The list is star-projected, so implementations must cast the elements themselves.
 */
interface QueryMessageCallback {
    fun onMessagesLoaded(message: List<*>)
}
