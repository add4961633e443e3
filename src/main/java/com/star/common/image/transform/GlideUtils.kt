package com.star.common.image.transform

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

object GlideUtils {
    /** Loads the url as a bitmap and hands it to target. */
    @JvmStatic
    fun getBitmapGlide(context: Context, url: String?, target: CustomTarget<Bitmap>) {
        Glide.with(context).asBitmap().load(url).into(target)
    }
}
