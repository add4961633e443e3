/*
 * Each run lowers the owner's remainingTime by one and cancels the owner's timer once it reaches
 * zero or below. It then posts a DispatchRunnable built on the owner to the UI thread.
 */
package com.tortera.aismapp.utils

import androidx.constraintlayout.helper.widget.DispatchRunnable
import com.tortera.aismapp.utils.thread.ThreadUtils

import java.util.TimerTask

class StartTimeTask(private val owner: TimingUtil) : TimerTask() {
    override fun run() {
        with(owner) {
            remainingTime--
            if (remainingTime <= 0) timer?.cancel()
            ThreadUtils.runOnUiThread(DispatchRunnable(owner, 22))
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
