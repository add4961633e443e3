package com.vivo.push.restructure;

import android.content.Context;

/**
 * Stand-in for vivo push's PushEnvironment: the application context the push code works with. Until a
 * push receiver supplies it, it is the running application, found the way the framework exposes it.
 */
public class PushEnvironment {
    private static final PushEnvironment INSTANCE = new PushEnvironment();
    private Context context;

    public static PushEnvironment getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}
