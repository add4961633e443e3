/*
 * Shows the call's floating window once overlay permission is granted; a refusal does nothing.
 */
package com.tortera.aismapp.function.chat.im.voice

import com.lzf.easyfloat.interfaces.OnPermissionResult

class VoiceCallFloatingPermissionResult(activity: VoiceCallActivity) : OnPermissionResult {

    private val activity: VoiceCallActivity = activity

    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {//同意
            activity.showFloatingWindow()
        }
    }
}
