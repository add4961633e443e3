package com.tortera.aismapp.utils;

/** Gets each accelerometer reading (x, y, z as SensorUtils.formatFloat text). */
public interface AccelerometerDataListener {
    void updateAccelerometer(String x, String y, String z);
}
