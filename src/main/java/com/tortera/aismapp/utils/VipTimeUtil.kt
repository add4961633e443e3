package com.tortera.aismapp.utils

import java.util.Timer

class VipTimeUtil {
    var timer: Timer? = null
    var timerTask: VipStartTimeTask? = null

    companion object {
        @Volatile
        private var instance: VipTimeUtil? = null
        /**
         * The lock is taken on every call, and one shared instance is created on the first call.
         */
        fun getInstance(): VipTimeUtil {
            synchronized(VipTimeUtil::class.java) {
                if (instance == null) {
                    instance = VipTimeUtil()
                }
            }
            return instance!!
        }
    }

    /**
     * VipStartTimeTask decrements this once per tick.
     */
    var remainingTime: Long = -1

    /**
     * Every entry receives onTick on the UI thread on each tick.
     */
    var listeners = arrayListOf<LiveTimeListener>()

    interface LiveTimeListener {
        fun onTick(remainingTime: Long)
    }


}
