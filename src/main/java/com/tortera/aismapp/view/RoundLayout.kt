/*
 * A ConstraintLayout with optional rounded corners and a border. The corner radii and border
 * settings are read once from XML attributes. Each size change rebuilds a rounded-rectangle path
 * from the radii. draw() clips the background and children to that path and then strokes the
 * border along it. Radii cannot change after construction, while stroke width and color can be
 * changed through the setters.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.R

class RoundLayout(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * 圆角半径。
     */
    private val radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * 裁切边界。
     */
    private val clipPath = Path()

    /**
     * 边框画笔。
     */
    private val mPathPaint by lazy {
        // The stroke is centred on clipPath and its outer half is clipped away, so doubling the
        // width leaves strokeWidth visible. The setters keep width and color in step.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RoundLayout.strokeWidth * 2
            color = strokeColor
        }
    }
    /**
     * 边框宽度。
     */
    private var strokeWidth: Float = 0F
    /**
     * 边框颜色。
     */
    private var strokeColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundLayout)
        // Only attributes actually present in XML are visited, so any corner that is not mentioned
        // keeps radius 0.
        for (i in 0 until array.indexCount) {
            val index = array.getIndex(i)
            if (index == R.styleable.RoundLayout_round_radius) {
                // Fills all eight entries. For example, 8px gives 8f for every corner. The
                // per-corner attributes below each set only their own pair.
                var radius = array.getDimensionPixelSize(index, 0)
                radii.forEachIndexed { index, _ ->
                    radii[index] = radius.toFloat()
                }
            } else if (index == R.styleable.RoundLayout_round_topLeftRadius) {
                var radius = array.getDimensionPixelSize(index, 0)
                radii[0] = radius.toFloat()
                radii[1] = radius.toFloat()
            } else if (index == R.styleable.RoundLayout_round_topRightRadius) {
                var radius = array.getDimensionPixelSize(index, 0)
                radii[2] = radius.toFloat()
                radii[3] = radius.toFloat()
            } else if (index == R.styleable.RoundLayout_round_bottomRightRadius) {
                var radius = array.getDimensionPixelSize(index, 0)
                radii[4] = radius.toFloat()
                radii[5] = radius.toFloat()
            } else if (index == R.styleable.RoundLayout_round_bottomLeftRadius) {
                var radius = array.getDimensionPixelSize(index, 0)
                radii[6] = radius.toFloat()
                radii[7] = radius.toFloat()
            } else if (index == R.styleable.RoundLayout_round_stroke_width) {
                strokeWidth = array.getDimensionPixelSize(index, 0).toFloat()
            } else if (index == R.styleable.RoundLayout_round_stroke_color) {
                strokeColor = array.getColor(index, Color.WHITE)
            }
        }
        array.recycle()
        // draw() paints the border and clips the corners, and setWillNotDraw(false) is needed for
        // it to run when a stroke or a radius is set.
        if (strokeWidth > 0 || radii.any { it > 0f }) {
            setWillNotDraw(false)
        }
    }

    override fun draw(canvas: Canvas) {
        // The save/restore pair keeps the clip from affecting whatever the parent draws after this
        // view.
        canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        if (strokeWidth > 0) {
            // Drawn after super.draw so the border sits on top of the children. With strokeWidth
            // 2px the paint is 4px wide, and 2px stays visible inside the edge.
            canvas.drawPath(clipPath, mPathPaint)
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without reset, addRoundRect would append a second rectangle to the old path.
        clipPath.reset()
        // Uses radii as they are at this moment, and only a size change rebuilds the path.
        clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW)
    }

    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = color
        mPathPaint.color = color
        // postInvalidate can be called from any thread, so the setters do not need to run on the
        // UI thread.
        postInvalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        mPathPaint.strokeWidth = width * 2
        postInvalidate()
    }

}
