package com.tortera.aismapp.data.bean

import android.net.Uri
import java.io.File

/**
 * 视频信息源类
 */
data class VideoMediaInfo(var fileUrl: File?, var url: Uri?, var duration: Long?)
