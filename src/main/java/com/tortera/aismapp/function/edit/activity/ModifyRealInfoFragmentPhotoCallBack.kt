/*
 * Implements each of the four ActivityUtil.PhotoCallBack methods with an empty body, so media,
 * single-photo, multi-photo and video selections passed to it change no state.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.utils.ActivityUtil

class ModifyRealInfoFragmentPhotoCallBack : ActivityUtil.PhotoCallBack {
    override fun onMediaSelected(mediaList: ArrayList<MediaInfo>) {

    }

    override fun onPhotoSelected(photo: PhotoMediaInfo) {

    }

    override fun onPhotosSelected(photoList: ArrayList<PhotoMediaInfo>) {

    }

    override fun onVideosSelected(videoList: ArrayList<VideoMediaInfo>) {

    }
}
