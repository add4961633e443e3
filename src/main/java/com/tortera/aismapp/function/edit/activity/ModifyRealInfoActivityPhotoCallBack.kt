/*
 * Implements the photo picker callback with empty bodies, so any single photo, photo list, media
 * or video selection delivered through it changes no state.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.utils.ActivityUtil

class ModifyRealInfoActivityPhotoCallBack : ActivityUtil.PhotoCallBack {
    override fun onPhotoSelected(photoBean: PhotoMediaInfo) {

    }

    override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {

    }

    override fun onMediaSelected(list: ArrayList<MediaInfo>) {

    }

    override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {

    }
}
