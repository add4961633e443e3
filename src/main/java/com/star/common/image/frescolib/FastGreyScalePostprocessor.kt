/*
 * Plugs into Fresco's image pipeline, which calls process with a fresh destination bitmap and the
 * decoded source. The source is drawn onto the destination once, using the shared paint.
 */
package com.star.common.image.frescolib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * Draws the decoded image in grey through a zero-saturation colour filter, in one pass.
 */
class FastGreyScalePostprocessor : BasePostprocessor() {
    private val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        Canvas(destBitmap).drawBitmap(sourceBitmap, 0f, 0f, paint)
    }

    override fun getName(): String = "FastGreyScalePostprocessor"

    /**
     * The key is the fixed name, since instances have no settings, so every instance shares cached
     * grey results.
     */
    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey(name)
}
