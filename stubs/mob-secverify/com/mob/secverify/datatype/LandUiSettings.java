package com.mob.secverify.datatype;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Mob SecVerify's LandUiSettings: the landscape look of the one-click login page. */
public class LandUiSettings {
    private final Map<String, Object> values;

    private LandUiSettings(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static class Builder extends AuthPageSettings<Builder, LandUiSettings> {
        @Override
        public LandUiSettings build() {
            return new LandUiSettings(values);
        }
    }
}
