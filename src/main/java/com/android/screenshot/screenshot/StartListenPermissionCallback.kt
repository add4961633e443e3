package com.android.screenshot.screenshot

import com.android.screenshot.utils.PermissionListener

/**
 * Answer to the media-read permission asked for before screenshot listening starts; the
 * PermissionReceiver calls one of the two with the permissions it was sent.
 */
internal interface StartListenPermissionCallback : PermissionListener {
    fun onPermissionGranted(permissions: Array<out String?>)

    fun onPermissionDenied(permissions: Array<out String?>)
}
