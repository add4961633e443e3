/*
 * Handles the end of a media download by copying the downloaded file into the device album and
 * showing a short success toast only when that copy returns true; failures and timeouts are
 * ignored without any message.
 */
package com.tortera.aismapp.function.dynamic

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.download.DownloadListner
import com.star.common.utils.FileUtils

/**
 * 保存视频
 */
class SaveVideoListener(private val activity: DynamicMediaPreviewActivity) : DownloadListner {
    override fun onCompleted(path: String) {
        // The activity serves as the context for copying the file at path into the album.
        val saveLocalState = FileUtils.saveVideoToAlbum(activity, path)
        if (saveLocalState) {
            ToastUtils.showFormattedToast(
                Toast.LENGTH_SHORT, ResourceUtil.getString(
                    R.string.string_save_success
                )
            )
        }
    }
    override fun onFailed() {}
    override fun onTimeout() {}
}
