package com.tortera.aismapp;

import com.tortera.aismapp.utils.SensorUtils;

/**
 * Takes both sensors' readings for SensorUtils (x, y, z as SensorUtils.formatFloat text); a
 * listener overrides only the readings it uses.
 */
public interface SensorDataListener extends SensorUtils.GyroscopeDataListener, SensorUtils.AccelerometerDataListener {
    default void updateGyroscope(String x, String y, String z) {
    }

    default void updateAccelerometer(String x, String y, String z) {
    }
}
