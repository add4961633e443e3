/*
 * Wraps one JZMediaSystem action as a Runnable so it can be posted and run later. Kinds 0 and 1
 * pause or start the underlying MediaPlayer. Kinds 2 to 4 pass completion, prepared and
 * seek-complete events on to the player view, and any other kind calls prepare().
 */
package app.click;

import cn.jzvd.JZMediaSystem;

public final class MediaSystemRunnable implements Runnable {
    public final int kind;
    public final JZMediaSystem system;

    public MediaSystemRunnable(JZMediaSystem system, int kind) {
        this.kind = kind;
        this.system = system;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        JZMediaSystem system = this.system;
        switch (kind) {
            case 0:
                system.mediaPlayer.pause();
                return;
            case 1:
                system.mediaPlayer.start();
                return;
            case 2:
                system.jzvd.onCompletion();
                return;
            case 3:
                system.jzvd.onPrepared();
                return;
            case 4:
                system.jzvd.onSeekComplete();
                return;
            default:
                system.prepare();
                return;
        }
    }
}
