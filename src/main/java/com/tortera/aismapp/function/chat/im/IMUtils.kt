package com.tortera.aismapp.function.chat.im

import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions

/**
 * Starts the IM client and connects its listeners to IMCore. init runs from the splash once the user
 * accepts the terms, or from the application when that consent is already stored.
 */
class IMUtils private constructor() {

    fun init(context: Context) {
        val options = EMOptions()
        options.setAutoLogin(true)
        val client = EMClient.getInstance()
        client.init(context.applicationContext, options)
        val eventModel = IMCore.getInstance().eventModel
        client.addConnectionListener(eventModel.connectionListener)
        client.chatManager().addMessageListener(eventModel.messageListener)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { IMUtils() }

        @JvmStatic fun getInstance(): IMUtils = instance
    }
}
