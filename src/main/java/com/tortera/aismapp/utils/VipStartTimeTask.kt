/*
 * Each run cancels this task once the owner's remainingTime is zero or below. Otherwise it lowers
 * the count by one and, on the UI thread, passes every listener the count as read when that posted
 * block runs.
 */
package com.tortera.aismapp.utils

import com.tortera.aismapp.utils.thread.ThreadUtils

import java.util.TimerTask

class VipStartTimeTask(private val owner: VipTimeUtil) : TimerTask() {
    override fun run() {
        with(owner) {
            if (remainingTime <= defaultValue) {
                this@VipStartTimeTask.cancel()
                return
            }
            remainingTime--
            ThreadUtils.runOnUiThread{
                for (i in listeners.orEmpty()) {
                    i.onTick(remainingTime)
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
