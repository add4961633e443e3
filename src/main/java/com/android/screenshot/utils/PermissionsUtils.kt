/*
 * Gives PermissionReceiver a Logger tagged "PermissionsUtils" for its error messages.
 */
package com.android.screenshot.utils

internal object PermissionsUtils: Logger {
    override val TAG = "PermissionsUtils"

}
