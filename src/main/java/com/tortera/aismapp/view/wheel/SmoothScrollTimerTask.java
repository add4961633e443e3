/*
 * Snap animation step for WheelView: moves totalScrollY by a given offset in shrinking steps, one
 * per run, and posts a redraw after each step. Each step covers a tenth of the remaining distance,
 * and at least one pixel, so the motion eases out. When one pixel or less remains, or a
 * non-looping wheel reaches its first or last item, the task cancels itself and posts the message
 * that reports the selected item.
 */
package com.tortera.aismapp.view.wheel;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    // Integer.MAX_VALUE marks the remaining offset as not yet initialised
    public int realTotalOffset = Integer.MAX_VALUE;
    public int realOffset = 0;
    public final int offset;
    public final WheelView wheelView;

    public SmoothScrollTimerTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
    }

    @Override
    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE) {
            this.realTotalOffset = this.offset;
        }
        // Truncation makes the steps shrink; for example an offset of 50 moves 5, then 4 (from
        // 45), 4 (from 41), 3 (from 37) and so on.
        this.realOffset = (int) (((float) this.realTotalOffset) * 0.1f);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }
        if (Math.abs(this.realTotalOffset) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(3000);
            return;
        }
        this.wheelView.totalScrollY += this.realOffset;
        if (!this.wheelView.isLoop) {
            float itemHeight = this.wheelView.itemHeight;
            float top = (float) (-this.wheelView.initPosition) * itemHeight;
            float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
            // Reaching either bound undoes this step so the wheel stays inside the item range, and
            // the rest of the offset is dropped.
            if (((float) this.wheelView.totalScrollY) <= top || ((float) this.wheelView.totalScrollY) >= bottom) {
                this.wheelView.totalScrollY -= this.realOffset;
                this.wheelView.cancelFuture();
                this.wheelView.handler.sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.handler.sendEmptyMessage(1000);
        this.realTotalOffset -= this.realOffset;
    }
}
