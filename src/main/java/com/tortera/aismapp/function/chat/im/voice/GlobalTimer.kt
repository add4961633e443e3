/*
 * Counts down from 30000 to 0 ms in 1000 ms steps in the caller's scope, calling onTick 31 times
 * and then onFinish. Only one countdown runs at a time.
 */
package com.tortera.aismapp.function.chat.im.voice

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 用于计时的工具类
 */
class GlobalTimer {
    var job: Job? = null

    fun start(
        scope: CoroutineScope,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        // 如果计时器已经在运行，提示用户停止计时器首先
        if (job != null) {
            println("计时器已经在运行，请先停止。")
            return
        }

        // 启动协程进行计时
        job = scope.launch {
            // 循环计时，每秒更新一次
            for (i in (30000L downTo 0L step 1000L)) {
                onTick(i)
                delay(1000L) // 每秒更新一次
            }
            onFinish()
            // Clearing job after onFinish lets start be called again.
            job = null
        }
    }

    /** Stops the running countdown without calling onFinish. */
    fun cancel() {
        job?.cancel()
        job = null
    }
}
