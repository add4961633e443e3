/*
 * A single ValueAnimator update listener serves four animations, chosen by kind at construction.
 * target is cast to the type that kind expects, so a mismatched pair throws ClassCastException on
 * the first frame. Kinds 0, 1 and the default read the animated value as a Float. Kind 0 fades and
 * slides swipe content, 1 sets a corner radius, 2 forwards the frame to the drawer scrim-close
 * listener, and any other kind moves a floating view.
 */
package com.tortera.aismapp.view

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.tortera.aismapp.utils.DeviceUtil
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.pelvetix.floatingx.view.helper.FxViewAnimationHelper

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val widget = target as HomeSwipeWidget
                val currentValue = animation.animatedValue as Float
                val binding = widget.binding
                binding.swipeContent.alpha = 1f - currentValue
                val isRTL = DeviceUtil.isRTL()
                // Example: swipeDistance 200 and value 0.25 give alpha 0.75 and a 50 px shift,
                // negative in left-to-right layouts and positive in right-to-left.
                val translation = widget.swipeDistance * currentValue
                binding.swipeContent.translationX = if (isRTL) translation else -translation
            }
            1 -> {
                (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            }
            2 -> {
                DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(target as DrawerLayout).onAnimationUpdate(animation)
            }
            else -> {
                val moveAnim = target as FxViewAnimationHelper
                val animatedFraction = animation.animatedValue as Float
                var newPointX = moveAnim.startX
                if (moveAnim.startX != moveAnim.endX) {
                    val offsetX = moveAnim.startX
                    // This is linear interpolation; for example, start 100 and end 300 at 0.5 give
                    // 200, while equal start and end keep the start value unchanged.
                    newPointX = ((moveAnim.endX - offsetX) * animatedFraction) + offsetX
                }
                var newPointY = moveAnim.startY
                if (moveAnim.startY != moveAnim.endY) {
                    val offsetY = moveAnim.startY
                    newPointY = ((moveAnim.endY - offsetY) * animatedFraction) + offsetY
                }
                moveAnim.basicView?.updateXY(newPointX, newPointY)
            }
        }
    }
}
