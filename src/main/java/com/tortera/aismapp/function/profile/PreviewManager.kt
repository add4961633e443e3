package com.tortera.aismapp.function.profile

import android.content.Context
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.db.entities.PhotoBean

/**
 * Opens the media preview on one photo of a profile banner.
 */
object PreviewManager {
    fun startPreview(context: Context, uid: Long?, photo: PhotoBean) {
        ActivityUtil.startMediaPreview(context, uid, arrayListOf(photo), 0, 0)
    }
}
