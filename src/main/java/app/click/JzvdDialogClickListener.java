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
                int ignored = JzvdStd.K0;
                jzvdStd.getClass();
                dialogInterface.dismiss();
                // Set before the state check, so it holds on both paths below.
                Jzvd.T = true;
                if (jzvdStd.a == 6) {
                    jzvdStd.h.performClick();
                    return;
                } else {
                    jzvdStd.D();
                    return;
                }
            }
            default: {
                int ignored = JzvdStd.K0;
                jzvdStd.getClass();
                dialogInterface.dismiss();
                Jzvd.releaseAllVideos();
                jzvdStd.c();
                return;
            }
        }
    }
}
