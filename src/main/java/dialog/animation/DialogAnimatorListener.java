/*
 * Drives a FullScreenDialog.DialogImpl from a ValueAnimator. Each frame sets e's Y to the animated
 * integer, calls d, then rechecks c's safe height minus h. If that differs from g, the animation
 * is cancelled and b restarts it toward the new value; otherwise reaching endValue clears j.
 */
package dialog.animation;

import android.animation.ValueAnimator;

import com.kongzue.dialogx.dialogs.FullScreenDialog;

public final class DialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int endValue;
    public final FullScreenDialog.DialogImpl dialogImpl;

    public DialogAnimatorListener(FullScreenDialog.DialogImpl dialogImpl, int i) {
        this.dialogImpl = dialogImpl;
        this.endValue = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FullScreenDialog.DialogImpl dialogImpl = this.dialogImpl;
        int i = this.endValue;
        dialogImpl.getClass();
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        dialogImpl.e.setY((float) intValue);
        dialogImpl.d();
        float safeHeight = (float) (dialogImpl.c.getSafeHeight() - dialogImpl.h);
        // Negative room is clamped to 0, so a safe height of 800 with h at 900 targets 0.
        if (safeHeight < 0.0f) {
            safeHeight = 0.0f;
        }
        if (safeHeight != dialogImpl.g) {
            dialogImpl.g = safeHeight;
            valueAnimator.cancel();
            dialogImpl.b(intValue, (int) safeHeight, true);
        } else if (intValue >= i) {
            dialogImpl.j = false;
        }
    }
}
