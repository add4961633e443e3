package com.hjq.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stand-in for MultiLanguages (com.hjq.language, from JitPack). The app never picks a language of its own
 * here, so the app language is the system one.
 */
public class MultiLanguages {
    /** A context whose resources use the app language. */
    public static Context attach(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(getAppLanguage(base));
        return base.createConfigurationContext(config);
    }

    public static Locale getAppLanguage(Context context) {
        return Locale.getDefault();
    }

    public static Locale getAppLanguage() {
        return getAppLanguage(null);
    }
}
