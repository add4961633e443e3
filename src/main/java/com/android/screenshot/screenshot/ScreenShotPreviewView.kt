package com.android.screenshot.screenshot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewScreenshotPreviewBinding

class ScreenShotPreviewView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : FrameLayout(context, attrs, defStyle) {


    /**
     * Inflating with attachToRoot false and then calling addView makes the inflated root the
     * single child of this FrameLayout.
     */
    init {
        // Inflate the layout for the screenshot preview container
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_screenshot_preview, this, false)
        // Add the inflated view to the FrameLayout
        addView(view)

        // Bind the inflated view, which fails when a required child view is missing
        ViewScreenshotPreviewBinding.bind(view)
    }
}
