/*
 * Finds the device's default gyroscope and accelerometer in the constructor, then
 * registerListeners attaches a listener at the UI update rate to each sensor that exists. Each
 * listener passes one x, y, z reading, formatted as 16-decimal strings, to its callback and then
 * clears its ready flag. Later events are dropped until that public flag is set back to true. The
 * constructor must run before registerListeners, and any lookup failure leaves the sensor null so
 * it is skipped.
 */
package com.tortera.aismapp.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tortera.aismapp.SensorDataListener;

public class SensorUtils {
    public final GyroscopeDataListener gyroscopeCallback;
    public final AccelerometerDataListener accelerometerCallback;

    public SensorManager sensorManager;
    public Sensor gyroscopeSensor;
    public Sensor accelerometerSensor;
    /**
     * Both flags start true so that the first reading of each sensor is delivered.
     */
    public Boolean accelerometerReady = true;
    public Boolean gyroscopeReady = true;
    public SensorEventListener accelerometerEventListener;
    public SensorEventListener gyroscopeEventListener;

    public SensorUtils(Context context, SensorDataListener gyroscopeCallback, SensorDataListener accelerometerCallback) {

        try {
            // getDefaultSensor returns null when the device lacks that sensor type, and the null
            // checks in registerListeners rely on this.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);


            gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        } catch (Exception ignored) {
        }

        this.gyroscopeCallback = gyroscopeCallback;
        this.accelerometerCallback = accelerometerCallback;

    }

    public static String formatFloat(float input) {
        try {
            // Uses the default locale, so 0.5f gives 0.5000000000000000, or a comma in place of
            // the point in locales that use one.
            return String.format("%.16f", input);
        } catch (Exception e) {
            return "";
        }
    }

    public void registerListeners() {
        SensorManager sensorManager = this.sensorManager;

        try {
            if (gyroscopeSensor != null) {
                this.gyroscopeEventListener = new SensorEventListener() {
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }

                    public void onSensorChanged(SensorEvent sensorEvent) {
                        SensorUtils owner = SensorUtils.this;
                        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                            try {
                                // values[0], values[1] and values[2] are the x, y and z axes of
                                // the reading.
                                float x = sensorEvent.values[0];
                                float y = sensorEvent.values[1];
                                float z = sensorEvent.values[2];

                                if (owner.gyroscopeCallback != null && owner.gyroscopeReady) {
                                    ((SensorDataListener) owner.gyroscopeCallback).updateGyroscope(formatFloat(x), formatFloat(y), formatFloat(z));
                                    // The listener stays registered and only stops forwarding once
                                    // the flag is false.
                                    owner.gyroscopeReady = false;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                };

                // The listener is kept in a field, so the same object can later be passed to
                // unregisterListener.
                sensorManager.registerListener(gyroscopeEventListener, gyroscopeSensor, SensorManager.SENSOR_DELAY_UI);
            }
        } catch (Exception ignored) {
        }


        try {
            if (accelerometerSensor != null) {
                this.accelerometerEventListener = new SensorEventListener() {
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }

                    public void onSensorChanged(SensorEvent sensorEvent) {
                        SensorUtils owner = SensorUtils.this;
                        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                            try {
                                float x = sensorEvent.values[0];
                                float y = sensorEvent.values[1];
                                float z = sensorEvent.values[2];

                                if (owner.accelerometerCallback != null && owner.accelerometerReady) {
                                    ((SensorDataListener) owner.accelerometerCallback).updateAccelerometer(formatFloat(x), formatFloat(y), formatFloat(z));
                                    // Follows the same one-shot rule as the gyroscope: only the
                                    // first accelerometer reading after the flag is set goes
                                    // through.
                                    owner.accelerometerReady = false;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                };

                sensorManager.registerListener(accelerometerEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        } catch (Exception ignored) {
        }
    }

    public interface GyroscopeDataListener {
    }

    public interface AccelerometerDataListener {
    }
}
