package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.utils.ActivityUtil

/**
 * Every callback is empty, so any media, photo or video selection passed here is ignored.
 */
class ModifyRealInfoFragmentPhotoCallBack : ActivityUtil.PhotoCallBack {
    override fun onMediaSelected(mediaList: ArrayList<PhotoMediaInfo>?) {

    }

    override fun onPhotoSelected(photo: PhotoMediaInfo?) {

    }

    override fun onPhotoListSelected(photoList: ArrayList<String>?) {

    }

    override fun onVideosSelected(videoList: ArrayList<*>?) {

    }
}
