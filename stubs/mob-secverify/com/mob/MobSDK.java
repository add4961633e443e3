package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (Mob's common SDK core): the application context and the user's privacy consent.
 * The real SDK finds the context through its own content provider; here it is the running application.
 */
public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    static boolean isPolicyGranted() {
        return policyGranted;
    }
}
