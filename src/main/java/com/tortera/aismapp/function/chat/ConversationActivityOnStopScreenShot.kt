/*
 * Stops screenshot monitoring and clears the shared dispatcher listener, but only while that slot
 * still holds this screen's own listener, so a newer screen's registration survives.
 */
package com.tortera.aismapp.function.chat

import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

// Stop screen shot listening
suspend fun ConversationActivity.stopScreenShotListening() {
    if (ScreenShotEventDispatcher.listener === screenShotListener) {
        ScreenShotMonitor.getInstance().stopListen(WeakReference(this))
        ScreenShotEventDispatcher.listener = null
    }
}
