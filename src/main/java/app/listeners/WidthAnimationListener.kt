/*
 * Applies each frame of a ValueAnimator in a way chosen by clickType. For 0 and 1, the target
 * view's width becomes the animated fraction times the owner adapter's screenWidth or itemWidth.
 * For 2, the value becomes the elevation of the owner drawable and of the AppBarLayout's status
 * bar foreground. Any other value copies the owner Rect into the view's bounds. The animator must
 * give Float values, or the casts throw ClassCastException.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import com.tortera.aismapp.function.dynamic.adapter.VideoPreviewVPAdapter
import com.tortera.aismapp.function.profile.adapter.VideoPreviewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.MaterialShapeDrawable

class WidthAnimationListener(val clickType: Int, val target: Any, val owner: Any): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (clickType) {
            0 -> {
                var targetCast = target as View
                var ownerCast = owner as VideoPreviewVPAdapter
                val value = animation.getAnimatedValue() as kotlin.Float
                val params = targetCast.layoutParams
                // For example, screenWidth 1080 at value 0.5 gives 540, and toInt truncates any
                // fraction. Assigning layoutParams back asks for a new layout, so the width change
                // takes effect.
                params.width = (ownerCast.screenWidth * value).toInt()
                targetCast.layoutParams = params
            }
            1 -> {
                var targetCast = target as View
                var ownerCast = owner as VideoPreviewAdapter
                val value = animation.getAnimatedValue() as kotlin.Float
                val params = targetCast.layoutParams
                params.width = (ownerCast.itemWidth * value).toInt()
                targetCast.layoutParams = params
            }
            // The safe cast skips the status bar when its foreground is null or not a
            // MaterialShapeDrawable.
            2 -> {
                (animation.animatedValue as Float).let { e -> (owner as MaterialShapeDrawable).elevation = e; ((target as AppBarLayout).statusBarForeground as? MaterialShapeDrawable)?.elevation = e }
            }
            else -> {
                // ExpandCollapseAnimationHelper's frame: the expanded view (target) takes the bounds of the Rect (owner).
                ViewUtils.setBoundsFromRect(target as View, owner as Rect)
            }
        }
    }
}
