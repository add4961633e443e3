/*
 * Declares an empty listener type that PermissionReceiver holds and casts.
 */
package com.android.screenshot.utils

internal interface PermissionListener {
}
