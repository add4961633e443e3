package com.android.screenshot.screenshot

import android.Manifest
import android.app.Activity
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.screenshot.utils.Logger
import com.android.screenshot.utils.PermissionListener
import com.android.screenshot.utils.PermissionReceiver
import com.android.screenshot.utils.Weak
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An Activity monitor that sets up a listener for new screenshot callbacks and
 * registers Content resolver change observers.
 */
class ScreenShotMonitor private constructor() : Logger {  // Private constructor for the singleton
    override val TAG: String = "ScreenShotMonitor"

    /**
     * isListening tracks the two content observers and isCaptureCallbackRegistered tracks the
     * screen capture callback. startListen does nothing while either is true, so stopListen must
     * clear both before a later start can register again.
     */
    private var isListening: Boolean = false
    private var isCaptureCallbackRegistered: Boolean = false

    private var internalObserver: MediaContentObserver? = null
    private var externalObserver: MediaContentObserver? = null

    /**
     * Wall-clock milliseconds when the observers were registered. It is passed with every media
     * change and reset to 0 on stop.
     */
    private var startListenTime: Long = 0
    /**
     * Observer callbacks are delivered on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is null below API 34, where screen capture callbacks do not exist. The singleton keeps
     * one instance, so the same listener is registered and unregistered.
     */
    private val screenCaptureListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { ScreenCaptureListener() } else {null}
    /**
     * A weak holder keeps the singleton from keeping the activity alive. It starts as null.
     */
    private var activity: Activity? by Weak<Activity> { null }

    // Singleton instance using lazy delegation
    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still get one instance.
         */
        private val monitor = lazy { ScreenShotMonitor() }

        /**
         * Retrieves the singleton instance of ScreenShotMonitor
         */
        fun getInstance(): ScreenShotMonitor {
            return monitor.value
        }

        private fun registerCallback(activity: Activity, monitor: ScreenShotMonitor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                monitor.screenCaptureListener?.let {
                    // Screen capture callbacks run on the activity's main executor.
                    activity.registerScreenCaptureCallback(activity.mainExecutor, it)
                    monitor.isCaptureCallbackRegistered = true
                    monitor.logDebug { "[$activity] start listen" }
                }
            }
        }


        private fun registerObserver(activity: Activity, monitor: ScreenShotMonitor) {
            // Register a content observer for internal and external screenshot media
            monitor.internalObserver = monitor.MediaContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                monitor.handler
            )

            monitor.externalObserver = monitor.MediaContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                monitor.handler
            )

            // This is set before the observers are registered, so any change delivered afterwards
            // already sees this start time.
            monitor.startListenTime = System.currentTimeMillis()
            monitor.logDebug { "startListenTime change to ${monitor.startListenTime}" }

            // Register observers for both internal and external content URIs
            monitor.internalObserver?.let {
                // Registered through the application context. Above API 28, descendants are
                // included, so changes to individual image URIs under the collection are reported
                // too.
                activity.applicationContext.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, Build.VERSION.SDK_INT > Build.VERSION_CODES.P, it
                )
            }

            monitor.externalObserver?.let {
                activity.applicationContext.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Build.VERSION.SDK_INT > Build.VERSION_CODES.P,
                    it
                )

            }

            // Log that the monitor has started listening
            monitor.logDebug { "[$activity] start listen" }
            // Set only after both observers are registered.
            monitor.isListening = true
        }


        private fun unregisterCallback(activity: Activity, monitor: ScreenShotMonitor) {
            // Check if we are registered to listen for screenshots
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                monitor.screenCaptureListener?.let {
                    try {
                        activity.unregisterScreenCaptureCallback(it)
                        monitor.isCaptureCallbackRegistered = false
                        // Both stop paths reset the start time to 0.
                        monitor.startListenTime = 0
                        monitor.logDebug { "startListenTime change to ${monitor.startListenTime}" }
                        monitor.logDebug { "[$activity] Stop listen" }
                    } catch (e: IllegalStateException) {
                        // The flag is cleared even when unregistering throws, so a later
                        // startListen is not blocked.
                        monitor.isCaptureCallbackRegistered = false
                        monitor.logError { e.toString() }
                    }
                }
            }
        }

    }

    /**
     * Starts listening for screenshots taken while the given activity is shown.
     */
    suspend fun startListen(weakActivity: WeakReference<Activity>) = withContext(Dispatchers.IO) {
        // Nothing to do when the activity is already gone
        weakActivity.get()?.let { activity ->
            this@ScreenShotMonitor.activity = activity

            // Check if we have already set our screen shot listener
            logDebug { "Activity[$activity]: Try to start screen shot listener: isHasScreenShotListen: $isListening isHasScreenShotCaptureCallback: $isCaptureCallbackRegistered" }
            // A repeated call while listening only replaces the held activity and registers
            // nothing twice.
            if (!isListening && !isCaptureCallbackRegistered) {
                // Permission needed to read the images seen by the media observers
                var misssingPermission: String?
                misssingPermission = Manifest.permission.READ_MEDIA_IMAGES

                // READ_MEDIA_IMAGES exists only from API 33. Older releases read images under
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // For older API levels, use READ_EXTERNAL_STORAGE permission
                    misssingPermission =
                            Manifest.permission.READ_EXTERNAL_STORAGE
                }
                   try {
                       val permissionCheck = ContextCompat.checkSelfPermission(
                           activity, misssingPermission
                       )
                       if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                           // Permission is already granted, register the observer
                           registerObserver(activity,this@ScreenShotMonitor)
                       } else {
                           // Register a BroadcastReceiver to handle permissions response
                           val responseReceiver = PermissionReceiver(object : StartListenPermissionCallback {
                               override fun onPermissionGranted(permissions: Array<out String?>) {
                                   registerObserver(activity,this@ScreenShotMonitor)
                               }

                               override fun onPermissionDenied(permissions: Array<out String?>) {
                                   registerCallback(activity,this@ScreenShotMonitor)
                               }
                           })
                           // The permission outcome arrives later as a local broadcast with this
                           // action. Until then both flags stay false.
                           LocalBroadcastManager.getInstance(activity).registerReceiver(
                               responseReceiver,
                               IntentFilter("action_permissions_response")
                           )
                       }
                } catch (e: Exception) {
                    // Failures are only logged. The flags stay false, so a later call tries again.
                    logError { e.toString() }
                }
            }
        }
    }


    /**
     * Unregisters the screenshot observers and callback of the given activity.
     */
    suspend fun stopListen(weakActivity: WeakReference<Activity>) = withContext(Dispatchers.IO) {
        // Unwrap the activity to ensure it's not null
        weakActivity.get()?.let { activity ->

            // Clear the held activity
            this@ScreenShotMonitor.activity = null

            // Log the current state for debugging
            logDebug { "Activity[$activity]: Try to stop screen shot listener: isHasScreenShotListen: $isListening isHasScreenShotCaptureCallback: $isCaptureCallbackRegistered" }

            // Check if the screen shot listener is active
            if (isListening) {
                // Each observer is removed in its own try, so a failure on the internal one still
                // lets the external one be removed. Both references are dropped either way.
                try {
                    // Safely unregister the internal observer if not null
                    internalObserver?.let {
                        activity.contentResolver.unregisterContentObserver(
                            it
                        )
                    }
                } catch (e: Exception) {
                    logError { e.toString() }
                }
                internalObserver = null  // Nullify after unregistering

                try {
                    // Safely unregister the external observer if not null
                    externalObserver?.let {
                        activity.contentResolver.unregisterContentObserver(
                            it
                        )
                    }
                } catch (e: Exception) {
                    logError { e.toString() }
                }
                externalObserver = null  // Nullify after unregistering

                // Log stopping the listener
                logDebug { "[$activity] Stop listen" }

                // Reset listener-related variables
                isListening = false
                startListenTime = 0
                logDebug { "startListenTime change to $startListenTime" }
            }

            // Check if the screen capture callback is registered
            if (isCaptureCallbackRegistered) {
                // Unregister the callback for screen capture
                unregisterCallback(activity,this@ScreenShotMonitor)
            }
        }
    }


    /**
     * A [ContentObserver] on one of the [MediaStore.Images.Media] content URIs that
     * passes changes on for screenshot handling.
     */
    inner class MediaContentObserver(
        private val contentUri: Uri,
        handler: Handler,
    ) : ContentObserver(handler) {
        /**
         * Dispatched when a content change occurs.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // The activity is read when the change arrives. It is null after stopListen or once
            // the activity has been collected.
            val mActivity = activity
            val mContentUri = contentUri
            // Holds 0 once listening has stopped.
            val mStartListenTime = startListenTime
            ScreenShotEventDispatcher.handleMediaContentChange(
                mActivity,mContentUri,mStartListenTime
            )
        }
    }

}
