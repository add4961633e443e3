package com.tortera.aismapp.function.service

import android.app.Activity
import org.slf4j.LoggerFactory

/**
 * Huawei (HMS) push registration. The HMS push SDK is not part of this build, so starting push only
 * logs; messages still arrive over the IM connection while the app runs.
 */
class HMSPushHelper private constructor() {
    private val logger = LoggerFactory.getLogger(HMSPushHelper::class.java)

    fun startPush(activity: Activity) {
        logger.info("HMS push unavailable, not registering for {}", activity.localClassName)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { HMSPushHelper() }

        @JvmStatic
        fun getInstance(): HMSPushHelper = instance
    }
}
