/*
 * Converts between dp and pixels and reads the screen size in pixels; dpToPx and pxToDp share one
 * density read from the application and kept in density.
 */
package com.tortera.aismapp.utils

import android.content.Context
import android.util.DisplayMetrics

import com.tortera.aismapp.CCApplication


object DensityUtils {
    /**
     * 0 marks the density as not yet read.
     */
    private var density = 0f
    var displayMetrics: DisplayMetrics? = null


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    // The names other callers use for dpToPx and pxToDp.
    fun dp2px(dpValue: Float): Int = dpToPx(dpValue)
    fun px2dp(pxValue: Float): Int = pxToDp(pxValue)

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        if (density == 0f) {
            val context: Context = CCApplication.getInstance()
            density = context.resources.displayMetrics.density
        }
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: at density
        // 2.75, 10 dp gives 27.5 + 0.5, so 28.
        return (dpValue * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPxWithContext(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    fun pxToDp(pxValue: Float): Int {
        if (density == 0f) {
            val context: Context = CCApplication.getInstance()
            density = context.resources.displayMetrics.density
        }
        // At density 2.75, 28 px gives 10.18 + 0.5, so 10 dp.
        return (pxValue / density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources
            .displayMetrics.widthPixels
    }


    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources
            .displayMetrics.heightPixels
    }
}
