/*
 * Lets implementers log errors and debug messages under their TAG, prefixed "Screenshot-".
 */
package com.android.screenshot.utils

import android.util.Log

internal interface Logger {
    val TAG: String

    fun logError(func: () -> String) = Log.e("Screenshot-$TAG", func())

    fun logDebug(func: () -> String) = Log.d("Screenshot-$TAG", func())
}
