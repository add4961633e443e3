/*
 * Keeps a Lottie BaseLayer's visible flag in step with its in/out animation, recomputing it
 * whenever that animation's value changes.
 */
package layer.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override
    public final void onValueChanged() {
        boolean visible = false;
        BaseLayer baseLayer = this.layer;
        // The layer is shown only while its in/out animation is at full value
        if (baseLayer.inOutAnimation.getFloatValue() == 1.0f) {
            visible = true;
        }
        // Writes the flag and invalidates the drawable only on a change, so steady frames trigger
        // no extra redraw.
        if (visible != baseLayer.visible) {
            baseLayer.visible = visible;
            baseLayer.lottieDrawable.invalidateSelf();
        }
    }
}
