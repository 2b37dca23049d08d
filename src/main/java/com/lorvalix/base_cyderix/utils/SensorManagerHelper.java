/*
 * Implements SensorEventListener with empty callbacks, so registering it receives events without
 * acting on them. It also nests a one-method OnShakeListener interface.
 */
package com.lorvalix.base_cyderix.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorManagerHelper implements SensorEventListener {

	@Override
	public void onSensorChanged(SensorEvent event) {
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public interface OnShakeListener {
		void onShake();
	}
}
