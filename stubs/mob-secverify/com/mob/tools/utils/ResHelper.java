package com.mob.tools.utils;

import android.content.Context;

/** Stand-in for Mob tools' ResHelper: dp to pixels. */
public class ResHelper {
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
