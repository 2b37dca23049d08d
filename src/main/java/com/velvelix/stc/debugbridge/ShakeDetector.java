/*
 * Turns accelerometer readings into shake callbacks. onSensorChanged ignores readings while
 * ActivityTracker reports no current activity. It tests each accelerometer reading with isShake
 * and calls the listener at most once per 500 ms window.
 */
package com.velvelix.stc.debugbridge;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 监听摇一摇
 */
public class ShakeDetector implements SensorEventListener {


    private static final long SHAKE_INTERVAL_MS = 500;
    /**
     * The timestamp is static, so the 500 ms window is shared by all detectors rather than kept
     * per instance.
     */
    private static long lastShakeTime = 0;
    private final ShakeListener listener;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 没有当前 Activity 时不处理
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            return;
        }
        int sensorType = event.sensor.getType();
        float[] values = event.values;

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            if (isShake(values)) {
                if(listener != null) {
                    long now = System.currentTimeMillis();
                    // Example: shakes at 1000, 1400 and 1600 ms fire at 1000 and at 1600 (600 >
                    // 500), but not at 1400 (400). The time is only updated when a callback fires.
                    if (now - lastShakeTime > SHAKE_INTERVAL_MS) {
                        lastShakeTime = now;
                        listener.onShake();
                    }
                }
            }
        }
    }

    public void notifyShake() {
    }

    private boolean isShake(float[] values) {
        // 加速度合量去除重力后超过阈值即视为摇动
        float x = values[0];
        float y = values[1];
        float z = values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        // Example: the reading (12, 10, 9.8) has magnitude about 18.44, which is about 8.63 above
        // GRAVITY_EARTH (about 9.81), so it counts. A magnitude of 17 is only about 7.19 above
        // gravity, so it does not.
        return magnitude - SensorManager.GRAVITY_EARTH > 8;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要处理
    }

    public interface ShakeListener {
        void onShake();
    }

}
