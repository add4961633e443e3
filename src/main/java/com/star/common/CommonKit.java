/*
 * Holds the context given at application start; BaseDialog inflates every dialog layout from it.
 */
package com.star.common;

import android.content.Context;

public class CommonKit {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void onApplicationCreate(Context context) {
        applicationContext = context;
    }
}
