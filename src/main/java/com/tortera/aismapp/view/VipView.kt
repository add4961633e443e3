/*
 * Shows a VIP badge whose image depends on a cycle value from 1 to 4, with a wipe view sliding
 * across it in an endless loop. setVip chooses the drawable, shows the view and restarts the
 * sweep, or hides the view and drops the animator for any other value. The attach and detach
 * callbacks stop the loop while the view is off screen and start it again when it returns visible,
 * so the single stored animator is shared by all three paths.
 */
package com.tortera.aismapp.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewVipBinding

class VipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewVipBinding? = null
    /**
     * Half the sweep distance in pixels. A value of 0 is replaced by 60 when the animation starts.
     */
    var displayWidth = 0
    private var vipAnimator: ObjectAnimator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_vip, this, false)
        addView(view)
        binding = ViewVipBinding.bind(view)
    }

    /**
     * Example: with displayWidth 0, the wipe's translationX runs linearly from -60 to 60 in 600 ms
     * and repeats forever. Any earlier animator is cancelled first, so repeated calls leave only
     * one running.
     */
    fun runAnimation() {
        if (displayWidth == 0) {
            displayWidth = 60
        }
        vipAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(
                binding?.vWipes, "translationX", -displayWidth.toFloat(), displayWidth.toFloat()
        )
        vipAnimator = animator
        animator.duration = 600
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
    }

    fun setVip(vipCycle: Int?) {
        when(vipCycle) {
            1 -> {
                this.visibility = VISIBLE
                binding?.ivVip?.setImageResource(R.drawable.icon_vip_logo1)
                runAnimation()
            }
            2 -> {
                this.visibility = VISIBLE
                binding?.ivVip?.setImageResource(R.drawable.icon_vip_logo2)
                runAnimation()
            }
            3 -> {
                this.visibility = VISIBLE
                binding?.ivVip?.setImageResource(R.drawable.icon_vip_logo3)
                runAnimation()
            }
            4 -> {
                this.visibility = VISIBLE
                binding?.ivVip?.setImageResource(R.drawable.icon_vip_logo4)
                runAnimation()
            }
            else -> {
                // Covers null and every value outside 1 to 4.
                this.visibility = GONE
                vipAnimator?.cancel()
                vipAnimator = null
            }
        }
    }

    /**
     * Restarts the sweep from its beginning after reattachment. After setVip has hidden the badge
     * the animator is null, so nothing starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            vipAnimator?.start()
        }
    }

    /**
     * Stops the infinite animator while the view is off the window so it does not keep running.
     */
    override fun onDetachedFromWindow() {
        vipAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
