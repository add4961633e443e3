package com.tortera.aismapp.function.me.certification

import com.tortera.aismapp.view.dialog.RecordVideoHintDialog

/**
 * Confirm of the video-certification hint: asks for camera and microphone, then opens the
 * recording screen (or the app settings when refused), as RecordVideoHintListener does.
 */
class CertificationActivityInitEventsCallback(activity: CertificationActivity) :
    RecordVideoHintDialog.OnClickListener by CertificationActivity.RecordVideoHintListener(activity) {
    fun requestVideoPermissions() = onClick()
}
