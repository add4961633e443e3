/*
 * A bound service that measures the time elapsed since its creation and publishes it as mm:ss text
 * once a second. onCreate records the start and launches the update loop on the main dispatcher.
 * Clients bind, get the service through TimerBinder and observe timeText. onDestroy cancels the
 * job, which ends the loop.
 */
package com.tortera.aismapp.function.chat.im.voice

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceCallTimerService : Service() {
    var startTime: Long = 0

    /**
     * The SupervisorJob is the scope's parent, so cancelling it in onDestroy stops every coroutine
     * launched from scope.
     */
    val job: CompletableJob = SupervisorJob()
    val scope: CoroutineScope

    val timeText = MutableLiveData<String>()

    init {
        Handler()
        val coroutineScope = CoroutineScope(Dispatchers.Main + job)
        scope = coroutineScope
    }


    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        scope.launch {
            while (true){
                // Minutes do not wrap at an hour, so 3725000 ms elapsed gives 62:05.
                val elapsedTime = System.currentTimeMillis() - startTime
                val seconds = elapsedTime / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                val timeFormatted = String.format("%02d:%02d", minutes, remainingSeconds)
                timeText.postValue(timeFormatted)
                delay(1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        startTime = 0
        job.cancel()
        scope.cancel()
    }

    /**
     * The binder hands the bound call screen this service, for its time text.
     */
    val binder = TimerBinder()

    inner class TimerBinder : Binder() {
        fun getService(): VoiceCallTimerService = this@VoiceCallTimerService
    }

}
