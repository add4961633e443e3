package com.tortera.aismapp.function.chat

import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

// Start screen shot listening
suspend fun ConversationActivity.startScreenShotListening() {
    // The monitor gets only a weak reference, so it does not keep the activity alive.
    ScreenShotMonitor.getInstance().startListen(WeakReference(this))
    // The single global listener slot is replaced.
    ScreenShotEventDispatcher.listener = ConversationScreenShotListener(this)
}
