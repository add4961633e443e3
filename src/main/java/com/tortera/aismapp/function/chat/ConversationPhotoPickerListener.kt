/*
 * Handles a picker result by using only its first item, storing that item's width and height on
 * the conversation model, and then sending its path as a Uri.
 */
package com.tortera.aismapp.function.chat

import android.net.Uri
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.star.common.utils.thread.ThreadsUtil

/**
 * 选择图片
 */
internal class ConversationPhotoPickerListener(private val conversationActivity: ConversationActivity?) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result?.isNotEmpty() == true) {
            val localMedia = result[0]
            //只取第一张，路径为空时提示用户
            if (localMedia?.realPath.isNullOrEmpty()) {
                ToastUtils.showResourceToast(R.string.string_obtain_image, Toast.LENGTH_SHORT)
            } else {
                val uri = Uri.parse(localMedia?.realPath)
                // Missing dimensions are stored as 0, and both are set before the send is queued.
                conversationActivity?.conversationModel?.imageWidth = localMedia?.width?:0
                conversationActivity?.conversationModel?.imageHeight = localMedia?.height?:0
                // SendImageRequest just returns the uri, and SendImageResultCallback then calls
                // sendImage or shows a failure toast.
                ThreadsUtil.operate(SendImageRequest(uri), SendImageResultCallback(conversationActivity))
            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {

    }
}
