package com.tortera.aismapp.utils

import android.content.Context
import com.tortera.aismapp.data.response.UserPhotoResponse
import com.tortera.aismapp.data.response.VisitorUserResponse

/**
 * Navigation to other users' pages.
 */
object NavGo {
    @JvmStatic
    fun nav(): NavGo = this

    /** Opens the user's photos of that album at position in the media preview. */
    fun goUserPhoto(context: Context, user: VisitorUserResponse, position: Int, type: UserPhotoResponse.UserPhotoType) {
        ActivityUtil.startMediaPreview(context, user.uid, user.photos?.let { ArrayList(it) }, position, type.mediaType)
    }
}
