/*
 * Shared one-second countdown that reports each tick to registered listeners. getInstance creates
 * the single instance under a class lock. startTime cancels the previous timer, resets
 * remainingTime and schedules a fresh VipStartTimeTask that first runs one second later.
 */
package com.tortera.aismapp.utils

import java.util.Timer

class VipTimeUtil {
    var timer: Timer? = null
    var timerTask: VipStartTimeTask? = null

    companion object {
        @Volatile
        private var instance: VipTimeUtil? = null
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
     * -1 until startTime; with startTime(3) the runs lower it to 2, 1 and 0, and the fourth run
     * cancels the task.
     */
    var remainingTime: Long = -1

    var listeners: ArrayList<LiveTimeListener>? = arrayListOf()

    /** Counts seconds down from the given number, one VipStartTimeTask run a second. */
    fun startTime(seconds: Long) {
        timer?.cancel()
        remainingTime = seconds
        val task = VipStartTimeTask(this)
        timerTask = task
        timer = Timer().also { it.schedule(task, 1000L, 1000L) }
    }

    /**
     * A null list is recreated first; the same listener added twice is called twice per tick.
     */
    fun addTimeListener(listener: LiveTimeListener) {
        (listeners ?: arrayListOf<LiveTimeListener>().also { listeners = it }).add(listener)
    }

    fun addTimeListeners(listener: LiveTimeListener) = addTimeListener(listener)

    interface LiveTimeListener {
        fun onTick(remainingTime: Long)
    }


}
