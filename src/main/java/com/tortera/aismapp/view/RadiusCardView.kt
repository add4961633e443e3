/*
 * Clips a Material card to four separately set corner radii read from XML attributes, each
 * defaulting to 0. The init block zeroes the built-in radius, reads the radii and installs a plain
 * background. onDraw then builds a rounded path over the drawing bounds and clips the canvas to it
 * before the card draws itself.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.tortera.aismapp.R
import com.google.android.material.card.MaterialCardView

public open class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    public val topLeftRadius: Float
    public val topRightRadius: Float
    public val bottomRightRadius: Float
    public val bottomLeftRadius: Float


    init {

        //添加背景MaterialCardView 设置radius=0
        this.radius = 0F

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0F)
        topRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0F)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0F)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0F)
        // The radii are vals, so they stay fixed once read here.
        typedArray.recycle()

        //添加背景
        this.background = ColorDrawable()

    }

    /**
     * getDrawingRect includes the current scroll offset, so the clip follows scrolled content.
     */
    private fun getRectF(): RectF {
        val rect = Rect()
        this.getDrawingRect(rect)
        return RectF(rect)
    }

    /**
     * Final, so subclasses of this open class cannot drop the clip.
     */
    final override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rectF = getRectF()

        // The array holds an x and y radius per corner, clockwise from top-left; with topLeft 16
        // and the rest 0, only that corner is rounded.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ),
            Path.Direction.CW
        )
        canvas.clipPath(path, Region.Op.INTERSECT)
        super.onDraw(canvas)
    }
}
