/*
 * Locates one photo by local file, url or Uri, with its height and width.
 */
package com.tortera.aismapp.data.bean

import android.net.Uri
import java.io.File

data class PhotoMediaInfo(
    var fileUrl: File?,
    var url: String?,
    var imgHeight: Double?,//高
    var imgWidth: Double?,//宽
    var uri: Uri?
)
