package com.android.screenshot.screenshot

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.util.Locale

/**
 * Decides whether a new image in the media store is a screenshot and tells the one listener.
 * Each screen sets the listener when it starts and clears it when it stops, so the screen shown
 * last receives the event.
 */
object ScreenShotEventDispatcher {

    var listener: ScreenShotListener? = null

    @JvmName("assignListener")
    fun setListener(listener: ScreenShotListener?) {
        this.listener = listener
    }

    fun setScreenShotListener(listener: ScreenShotListener?) = setListener(listener)

    fun setScreenCaptureListener(listener: ScreenShotListener?) = setListener(listener)

    fun setOnScreenShotListener(listener: ScreenShotListener?) = setListener(listener)

    fun setGlobalScreenShotListener(listener: ScreenShotListener?) = setListener(listener)

    fun addListener(listener: ScreenShotListener?) = setListener(listener)

    fun clearListener() = setListener(null)

    private val KEYWORDS = arrayOf(
        "screenshot", "screen_shot", "screen-shot", "screen shot",
        "screencapture", "screen_capture", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Path of the last image reported, since one screenshot triggers several change events. */
    private var lastPath: String? = null

    /**
     * Looks at the newest image under contentUri. It counts as a screenshot when it was added
     * after listening started (startListenTime, ms; 0 means not listening) and its path names a
     * screenshot folder or file. The listener is called on the main thread.
     */
    fun handleMediaContentChange(activity: Activity?, contentUri: Uri, startListenTime: Long) {
        if (activity == null || startListenTime <= 0) return
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED)
        val newest: Pair<String?, Long>? = try {
            activity.contentResolver.query(
                contentUri, projection, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) Pair(cursor.getString(0), cursor.getLong(1)) else null
            }
        } catch (e: Exception) {
            // no permission to read the media store, or the provider failed
            null
        }
        val path = newest?.first ?: return
        val addedSeconds = newest.second
        if (addedSeconds * 1000 < startListenTime - 1000) return
        val lower = path.lowercase(Locale.ROOT)
        if (KEYWORDS.none { lower.contains(it) }) return
        if (path == lastPath) return
        lastPath = path
        mainHandler.post { listener?.onScreenShot() }
    }
}
