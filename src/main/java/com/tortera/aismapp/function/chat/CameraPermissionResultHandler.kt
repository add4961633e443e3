/*
 * Serves as the callback for a camera permission request: a grant opens the picker's camera for
 * images, and a refusal sends the user to the app's settings.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.utils.ActivityUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class CameraPermissionResultHandler(private val activity: ConversationActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // Captured photos are delivered to ConversationPhotoPickerListener for the same
            // activity.
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(ConversationPhotoPickerListener(activity))
        } else {
            ActivityUtil.openAppSettings(activity)
        }
    }
}
