/*
 * Sends a single selected photo: its width and height go onto the conversation model, then its uri
 * goes through ThreadsUtil with SendImageRequest and SendImageResultCallback. The multi-photo,
 * video and mixed-media callbacks are empty, so those selections send nothing.
 */
package com.tortera.aismapp.function.chat

import android.net.Uri
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.thread.ThreadsUtil

/**
 * 图片的选择
 */
internal class ConversationPhotoSelectListener(private val conversationActivity: ConversationActivity) : ActivityUtil.PhotoCallBack {
    override fun onPhotoSelected(photoMediaInfo: PhotoMediaInfo) {
        // Nothing is sent when the uri is null.
        photoMediaInfo.uri?.let {
            // The dimensions are converted with toInt, and a null width or height is stored as 0.
            conversationActivity.conversationModel?.imageWidth = photoMediaInfo.imgWidth?.toInt()?:0
            conversationActivity.conversationModel?.imageHeight = photoMediaInfo.imgHeight?.toInt()?:0
            ThreadsUtil.operate(SendImageRequest(it), SendImageResultCallback(conversationActivity))
        }
    }

    override fun onPhotosSelected(response: ArrayList<PhotoMediaInfo>) {
    }

    override fun onVideosSelected(response: ArrayList<VideoMediaInfo>) {
    }

    override fun onMediaSelected(response: ArrayList<MediaInfo>) {
    }
}
