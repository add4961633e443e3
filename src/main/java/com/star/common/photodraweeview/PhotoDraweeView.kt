/*
 * drawMatrix holds the zoom and pan and is applied around the superclass drawing in onDraw. scale
 * tracks the zoom factor alone, so it can be clamped and tested. Touches feed a pinch detector and
 * a tap-and-drag detector, and each change to the matrix is followed by keepInside and a redraw.
 * setPhotoUri resets the zoom before loading, so a new image starts at 1x.
 */
package com.star.common.photodraweeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco image view for full-screen previews: pinch or double-tap to zoom (1x to 3x), drag to
 * move a zoomed image. A single tap counts as a click. While zoomed, the parent (usually a pager)
 * may not take the touch.
 */
class PhotoDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    private val drawMatrix = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The target scale is clamped and turned back into a step. At scale 2.5, a pinch of
            // 1.6 asks for 4, which is clamped to 3, so the step is 1.2.
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            zoom(factor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At 1x, drags are left unhandled, and onTouchEvent lets the parent intercept them.
            if (scale <= MIN_SCALE) return false
            drawMatrix.postTranslate(-distanceX, -distanceY)
            keepInside()
            invalidate()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles the zoom: any zoom goes back to 1x, and at 1x the step MID_SCALE makes 2x
            // around the tap.
            if (scale > MIN_SCALE) resetZoom() else zoom(MID_SCALE, e.x, e.y)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    /** Shows the image at uri, unzoomed. */
    fun setPhotoUri(uri: Uri?) {
        resetZoom()
        controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setOldController(controller)
            .build()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Set after the detectors have updated scale, so the parent gets touches back as soon as
        // the zoom returns to 1x.
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        canvas.concat(drawMatrix)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun zoom(factor: Float, focusX: Float, focusY: Float) {
        scale *= factor
        drawMatrix.postScale(factor, factor, focusX, focusY)
        keepInside()
        invalidate()
    }

    private fun resetZoom() {
        scale = MIN_SCALE
        drawMatrix.reset()
        invalidate()
    }

    /** Moves the zoomed image back so that it still covers the whole view. */
    private fun keepInside() {
        // Mapping the view's bounds through the matrix gives where the image is drawn. For
        // example, zoomed 2x in a 1000 px wide view, a left edge at 100 gives dx -100.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        drawMatrix.mapRect(rect)
        val dx = when {
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MID_SCALE = 2f
        const val MAX_SCALE = 3f
    }
}
