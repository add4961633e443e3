/*
 * Turns a fling gesture on the wheel into an inertia animation. Any running scroll task is
 * cancelled first. Then an InertiaTimerTask carrying the fling's vertical velocity is scheduled
 * every 5 ms with no initial delay, and its future is stored on the wheel so it can be cancelled
 * later.
 */
package com.tortera.aismapp.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public LoopViewGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        this.wheelView.cancelFuture();
        this.wheelView.future = this.wheelView.executor.scheduleWithFixedDelay(new InertiaTimerTask(this.wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
