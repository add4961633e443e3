package com.mob.secverify.datatype;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Mob SecVerify's UiSettings: the portrait look of the one-click login page. */
public class UiSettings {
    private final Map<String, Object> values;

    private UiSettings(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static class Builder extends AuthPageSettings<Builder, UiSettings> {
        @Override
        public UiSettings build() {
            return new UiSettings(values);
        }
    }
}
