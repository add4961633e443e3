package com.tortera.aismapp.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import org.slf4j.LoggerFactory

/**
 * Registered by CCApplication for configuration and locale changes. A locale change recreates
 * the top screen so its texts follow the new language; other changes are only logged.
 */
class StateChangeReceiver : BroadcastReceiver() {
    private val logger = LoggerFactory.getLogger(StateChangeReceiver::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        logger.debug("state change: {}", intent.action)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            ActivityLifecycleHelper.getInstance().topActivity?.recreate()
        }
    }
}
