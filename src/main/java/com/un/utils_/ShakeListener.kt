/*
 * Detects shakes from accelerometer readings and reports them through ShakeCallback.
 * startShakeCheck registers this listener at game rate and stopShakeCheck unregisters it; the
 * started flag turns repeated calls into no-ops. release also drops the callback. onSensorChanged
 * throttles samples and fires the callback when the x-axis reading is strong enough.
 */
package com.un.utils_

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import kotlin.math.abs

open class ShakeListener(
    val context: Context
) : SensorEventListener2 {
    /**
     * Lazy, so the sensor service is looked up only on first use.
     */
    private val sensorManagerLazy = lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    val sensorManager: SensorManager by sensorManagerLazy
    private var started: Boolean = false
    private var sensor: Sensor? = null
    private var lastUpdateTime: Long = 0L
    private var lastShakeTime: Long = 0L

    var shakeCallback: ShakeCallback? = null

    val isStart: Boolean
        get() {
            return started
        }

    fun release() {
        shakeCallback = null
        stopShakeCheck()
    }

    fun startShakeCheck() {
        if (started) return

        started = true
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stopShakeCheck() {
        if (!started) {
            return
        }
        started = false
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val currentTime = System.currentTimeMillis()

        // A sample is checked only if it comes at least 150 ms after the last checked one and more
        // than 1000 ms after the last shake. At t=1400 after a shake at t=500 the gap is 900, so
        // the sample is skipped and lastUpdateTime stays unchanged.
        if ((currentTime - lastUpdateTime) >= UPTATE_INTERVAL_TIME
            && (currentTime - lastShakeTime) > SHAKED_INTERVAL
        ) {
            lastUpdateTime = currentTime
            // 传感器信息改变时执行该方法
            val values: FloatArray = event!!.values
            val tempX: Float = values[0] // x轴方向的重力加速度，向右为正
            val tempY: Float = values[1] // y轴方向的重力加速度，向前为正
            val tempZ: Float = values[2] // z轴方向的重力加速度，向上为正
            // Only the x axis is tested: an absolute value of 19 m/s² or more, about twice
            // gravity, triggers a shake.
            if (abs(tempX) >= TRIGGER_VALUE) {
                lastShakeTime = System.currentTimeMillis()
                "shake trigger...".logI()
                shakeCallback?.onShake()
            }
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onFlushCompleted(sensor: Sensor?) {

    }


    interface ShakeCallback {
        fun onShake()
    }

    /**
     * Both intervals are in milliseconds.
     */
    companion object {
        const val UPTATE_INTERVAL_TIME = 150
        const val TRIGGER_VALUE = 19
        const val SHAKED_INTERVAL = 1000
    }


}
