/*
 * Handles a button press on a dialog shown over a JzvdStd player. Kind 0 dismisses the dialog,
 * sets the static WIFI_TIP_DIALOG_SHOWED flag shared by every Jzvd player, then resumes or starts
 * playback. Any other kind dismisses the dialog, releases all videos and clears the floating
 * screen.
 */
package app.click;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public final class JzvdDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JzvdStd jzvd;

    public JzvdDialogClickListener(JzvdStd jzvdStd, int kind) {
        this.kind = kind;
        this.jzvd = jzvdStd;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        JzvdStd jzvdStd = this.jzvd;
        switch (kind) {
            case 0: {
                int ignored = JzvdStd.LAST_GET_BATTERYLEVEL_PERCENT;
                jzvdStd.getClass();
                dialogInterface.dismiss();
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                // A paused player resumes through its start button's normal click path. In any
                // other state playback starts through startVideo.
                if (jzvdStd.state == Jzvd.STATE_PAUSE) {
                    jzvdStd.startButton.performClick();
                    return;
                } else {
                    jzvdStd.startVideo();
                    return;
                }
            }
            default: {
                int ignored = JzvdStd.LAST_GET_BATTERYLEVEL_PERCENT;
                jzvdStd.getClass();
                dialogInterface.dismiss();
                Jzvd.releaseAllVideos();
                jzvdStd.clearFloatScreen();
                return;
            }
        }
    }
}
