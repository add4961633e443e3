/*
 * Runs a shared one-second countdown. getInstance creates the single instance under a class lock.
 * startTime cancels any running timer, resets remainingTime and schedules a fresh StartTimeTask,
 * first run one second after the call.
 */
package com.tortera.aismapp.utils

import java.util.Timer

class TimingUtil {
    var timer: Timer? = null
    var timerTask: StartTimeTask? = null

    companion object {
        @Volatile
        private var instance: TimingUtil? = null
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
     * -1 until startTime; startTime(3) counts 2, 1, 0, and the third run stops the timer.
     */
    var remainingTime: Long = -1
    var listener: TimingTimeListener? = null

    /** Counts seconds down from the given number, one StartTimeTask run a second. */
    fun startTime(seconds: Long) {
        timer?.cancel()
        remainingTime = seconds
        val task = StartTimeTask(this)
        timerTask = task
        timer = Timer().also { it.schedule(task, 1000L, 1000L) }
    }

    fun setTimingTimeListener(listener: TimingTimeListener?) {
        this.listener = listener
    }

    interface TimingTimeListener
}
