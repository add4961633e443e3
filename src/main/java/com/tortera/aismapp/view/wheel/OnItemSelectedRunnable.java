/*
 * Posted by MessageHandler once scrolling stops; it reads the current item when it runs, not when
 * it was posted.
 */
package com.tortera.aismapp.view.wheel;

final class OnItemSelectedRunnable implements Runnable {
    public final WheelView wheelView;

    public OnItemSelectedRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        this.wheelView.onItemSelectedListener.onItemSelected(this.wheelView.getCurrentItem());
    }
}
