package com.tortera.aismapp.function.chat

import io.reactivex.functions.Consumer

/**
 * Camera permission result from the confirm dialog: granted opens the camera, denied the app settings.
 */
class ConversationActivityCameraCallback(private val activity: ConversationActivity) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        CameraPermissionResultHandler(activity).invoke(granted)
    }
}
