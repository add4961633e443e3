package com.tortera.aismapp.utils

import com.tortera.aismapp.utils.thread.ThreadUtils

import java.util.TimerTask

class StartTimeTask(private val owner: TimingUtil) : TimerTask() {
    override fun run() {
        with(owner) {
            // The decrement happens on the Timer thread, and only the listener access is posted to
            // the UI thread.
            remainingTime--
            ThreadUtils.runOnUiThread{
                listener?.let { }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
