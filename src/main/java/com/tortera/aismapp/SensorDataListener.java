package com.tortera.aismapp;

import com.tortera.aismapp.utils.AccelerometerDataListener;
import com.tortera.aismapp.utils.GyroscopeDataListener;

/**
 * Takes both sensors' readings for SensorUtils; a listener overrides only the readings it uses.
 */
public interface SensorDataListener extends GyroscopeDataListener, AccelerometerDataListener {
    @Override
    default void updateGyroscope(String x, String y, String z) {
    }

    @Override
    default void updateAccelerometer(String x, String y, String z) {
    }
}
