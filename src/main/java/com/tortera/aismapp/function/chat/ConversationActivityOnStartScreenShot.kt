package com.tortera.aismapp.function.chat

import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

// Start screen shot listening
suspend fun ConversationActivity.startScreenShotListening() {
    // The single global listener slot is replaced, before the monitor call suspends, so a screen
    // stopping after this one started sees the slot is no longer its own.
    screenShotListener = ConversationScreenShotListener(this)
    ScreenShotEventDispatcher.listener = screenShotListener
    // The monitor gets only a weak reference, so it does not keep the activity alive.
    ScreenShotMonitor.getInstance().startListen(WeakReference(this))
}
