/*
 * A Glide BitmapTransformation that first center-crops to the requested size, then rounds the
 * corners by a pixel radius fixed at construction. That radius also drives caching.
 */
package com.star.common.image.transform

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops the image to the target size, then rounds its corners by radius dp.
 */
class GlideRoundTransformCenterCrop(context: Context, radius: Int) : BitmapTransformation() {
    /**
     * Converts dp to pixels, rounded to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8
     * px.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key, equals and hashCode use radiusPx alone, so radii that round to the same
        // pixels share cached results.
        messageDigest.update((ID + radiusPx).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransformCenterCrop && other.radiusPx == radiusPx

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusPx

    private companion object {
        const val ID = "com.star.common.image.transform.GlideRoundTransformCenterCrop"
    }
}
