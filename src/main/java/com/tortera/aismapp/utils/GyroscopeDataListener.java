package com.tortera.aismapp.utils;

/** Gets each gyroscope reading (x, y, z as SensorUtils.formatFloat text). */
public interface GyroscopeDataListener {
    void updateGyroscope(String x, String y, String z);
}
