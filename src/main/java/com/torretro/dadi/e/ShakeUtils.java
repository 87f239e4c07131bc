/*
 * Vibrates for 200 ms when any accelerometer axis exceeds the threshold, at most once per second;
 * its user must register it with a SensorManager.
 */
package com.torretro.dadi.e;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;

/**
 * Accelerometer listener of the events tab: a shake vibrates the phone once per second at most.
 */
public class ShakeUtils implements SensorEventListener {
	/**
	 * In m/s², above gravity's roughly 9.8, so a phone at rest does not trigger it.
	 */
	private static final float THRESHOLD = 17f;
	private final Context context;
	private long lastShake;

	public ShakeUtils(Context context) {
		this.context = context;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		long now = System.currentTimeMillis();
		// lastShake starts at 0, so the first qualifying event always vibrates.
		if ((Math.abs(x) > THRESHOLD || Math.abs(y) > THRESHOLD || Math.abs(z) > THRESHOLD) && now - lastShake > 1000) {
			lastShake = now;
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(200);
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
