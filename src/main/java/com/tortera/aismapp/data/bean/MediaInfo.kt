/*
 * One image or video, located by local file, Uri or url, with its size and thumbnail.
 */
package com.tortera.aismapp.data.bean

import android.net.Uri
import java.io.File

data class MediaInfo(
    var type: Int?,//1表示图片，2表示视频
    var fileUrl: File?,// 本地文件
    var uri: Uri?,
    var url: String?,
    var imgHeight: Double?,//高
    var imgWidth: Double?,//宽
    var duration: Long?,
    var thumb: String?,//缩略图
) {
    /**
     * A null or unknown type makes both flags false.
     */
    val isImage get() = type == 1
    val isVideo get() = type == 2
}
