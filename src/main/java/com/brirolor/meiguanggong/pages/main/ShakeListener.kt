/*
 * Detects a sideways shake from the accelerometer and calls shakeCallback.onShake. Call
 * startShakeCheck first, because it initialises the lateinit sensorManager that stopShakeCheck
 * uses; otherwise stopShakeCheck throws.
 */
package com.brirolor.meiguanggong.pages.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import kotlin.math.abs

class ShakeListener(private val context: Context) : SensorEventListener2 {
    var shakeCallback: ShakeCallback? = null
    private var lastShakeTime: Long = 0
    private lateinit var sensorManager: SensorManager
    private var sensor: Sensor? = null


    companion object {
        const val UPTATE_INTERVAL_TIME = 150
        const val SHAKED_INTERVAL = 1000
        const val TRIGGER_VALUE = 19
    }

    fun startShakeCheck() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, sensor,
            SensorManager.SENSOR_DELAY_GAME)
    }


    fun stopShakeCheck() {
        sensorManager.unregisterListener(this)
    }

    private var preValidShakedTime: Long = 0

    override fun onSensorChanged(event: SensorEvent?) {
        val currentUpdateTime = System.currentTimeMillis()

        val timeInterval = currentUpdateTime - lastShakeTime
        // Skips readings that come within 150 ms of the last processed reading, and every reading
        // for 1000 ms after a shake. Example: a shake at t = 5000 blocks all events up to t =
        // 6000. Both timestamps start at 0, so the first event passes.
        if (timeInterval < UPTATE_INTERVAL_TIME || currentUpdateTime - preValidShakedTime <= SHAKED_INTERVAL)
            return

        lastShakeTime = currentUpdateTime
        val x: Float = event!!.values[0]
        val y: Float = event.values[1]
        val z: Float = event.values[2]

        // Only the x reading is tested: a value of 19 m/s² or more in either direction counts as a
        // shake.
        if (abs(x) >= TRIGGER_VALUE) {
            preValidShakedTime = System.currentTimeMillis()
            shakeCallback?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onFlushCompleted(sensor: Sensor?) {
    }

    interface ShakeCallback {
        fun onShake()
    }

}
