/*
 * Stand-in for the support library's interpolator, which refresh-header-material 2.x (built before
 * androidx, not jetified here) creates in MaterialProgressDrawable: the Material fast-out-slow-in curve.
 */
package android.support.v4.view.animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
