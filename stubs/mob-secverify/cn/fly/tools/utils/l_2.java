package cn.fly.tools.utils;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Stand-in for cn.fly.tools.utils.l_2 (shipped with Mob's SDK): not Mob code but a helper the R8 shrinker
 * wrote to hold an API-26 call, View.setTooltipText(null), which the app uses to take a tab's long-press
 * tooltip away.
 */
public final class l_2 {
    @RequiresApi(Build.VERSION_CODES.O)
    public static void p(View view) {
        view.setTooltipText(null);
    }
}
