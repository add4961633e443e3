package com.tortera.aismapp.utils

import java.util.Timer

class TimingUtil {
    var timer: Timer? = null
    var timerTask: StartTimeTask? = null

    companion object {
        @Volatile
        private var instance: TimingUtil? = null
        /**
         * The lock is taken on every call, and the single instance is created on the first call.
         */
        fun getInstance(): TimingUtil {
            synchronized(TimingUtil::class.java) {
                if (instance == null) {
                    instance = TimingUtil()
                }
            }
            return instance!!
        }
    }
    /**
     * StartTimeTask decrements this once per run.
     */
    var remainingTime: Long = -1
    var listener: TimingTimeListener? = null

    interface TimingTimeListener
}
