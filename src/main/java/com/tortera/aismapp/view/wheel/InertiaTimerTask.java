/*
 * Fling animation step for WheelView, run on the wheel's executor every 5 ms once
 * LoopViewGestureListener schedules it. Each run moves the wheel's totalScrollY by the current
 * velocity, decays that velocity by 20 and posts a redraw message. The starting velocity is
 * clamped to ±2000. When the speed drops to 20 or below, the task cancels itself and posts the
 * message that makes the wheel snap onto an item.
 */
package com.tortera.aismapp.view.wheel;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    // Integer.MAX_VALUE marks the current velocity as not yet initialised
    public float currentVelocityY = Integer.MAX_VALUE;
    public final float velocityY;
    public final WheelView wheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        if (currentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000f) {
                if (velocityY > 0.0f) {
                    this.currentVelocityY = 2000f;
                } else {
                    this.currentVelocityY = -2000f;
                }
            } else {
                this.currentVelocityY = velocityY;
            }
        }
        // A remaining speed of 20 or less ends the fling.
        if(Math.abs(currentVelocityY) >= 0.0f && Math.abs(currentVelocityY) <= 20f) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // Pixels to move on this step, which is velocity times 10/1000; for example 2000 gives 20
        // px and 500 gives 5 px.
        int dy = (int) (currentVelocityY * 10f / 1000f);
        this.wheelView.totalScrollY -= dy;
        // Without looping, the bounds are the first and last items relative to initPosition, and
        // crossing either sets the velocity to 40 against the direction of travel so the wheel
        // bounces back.
        if (!this.wheelView.isLoop) {
            float itemHeight = this.wheelView.itemHeight;
            float top = (float) (-this.wheelView.initPosition) * itemHeight;
            float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
            // Within 0.3 of an item height of an edge, the bound moves to the position before this
            // step, so the checks below trigger the bounce at once.
            if (((double) this.wheelView.totalScrollY) - (((double) itemHeight) * 0.3) < ((double) top)) {
                top = this.wheelView.totalScrollY + dy;
            } else if (((double) this.wheelView.totalScrollY) + (((double) itemHeight) * 0.3) > ((double) bottom)) {
                bottom = this.wheelView.totalScrollY + dy;
            }
            if (this.wheelView.totalScrollY <= top) {
                this.currentVelocityY = 40f;
                this.wheelView.totalScrollY = (int) top;
            } else if (this.wheelView.totalScrollY >= bottom) {
                this.wheelView.totalScrollY = (int) bottom;
                this.currentVelocityY = -40f;
            }
        }
        if (this.currentVelocityY < 0.0f) {
            this.currentVelocityY += 20f;
        } else {
            this.currentVelocityY -= 20f;
        }
        this.wheelView.handler.sendEmptyMessage(1000);
    }
}
