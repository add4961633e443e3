/*
 * Moves work from the wheel's background timer tasks onto the thread of the looper this handler
 * was created with. Each message code those tasks send selects a different action: redraw, snap
 * after a fling, or report the selection.
 */
package com.tortera.aismapp.view.wheel;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    public final WheelView wheelView;

    public MessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // redraw the wheel
            case 1000:
                this.wheelView.invalidate();
                break;
            // fling finished, settle on an item
            case 2000:
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            // scrolling stopped, report the selected item
            case 3000:
                if (this.wheelView.onItemSelectedListener != null) {
                    // The report waits 200 ms in the view's own queue, and the listener is read
                    // again when the runnable runs.
                    this.wheelView.postDelayed(new OnItemSelectedRunnable(this.wheelView), 200);
                }
                break;
            default:
                break;
        }
    }
}
