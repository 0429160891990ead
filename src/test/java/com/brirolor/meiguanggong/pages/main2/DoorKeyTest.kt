/*
 * Registers an accelerometer with Robolectric's sensor manager, sets eq11 online, clears the
 * opened list and logs in. It then opens the door twice: once by tapping the key, once by sending
 * a shake event to the sensor listeners. Each open is counted through the server's opened list, so
 * its size reflects only this test.
 */
package com.brirolor.meiguanggong.pages.main2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.doorKey
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.server.StandInServer
import standin.server.Store
import java.time.Duration

/** The home page's door key opens the room's online door unit over IoT when tapped, and again when the phone is shaken. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DoorKeyTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun tapThenShakeOpensTheDoor() {
        Store.find(server.store.doorUnits, "eqAutoid", "eq11").addProperty("eqIsonline", 1)
        server.home.opened.clear()
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Added before the home page starts, so the sensor already exists whenever the page looks
        // for one to listen to.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(accelerometer)
        app.homeFromStart()
        val opened = app.app.getString(R.string.open_success)

        app.tap(app.doorKey())
        // the key shakes for 600 ms before the request goes out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Waits for both the server record and the success toast, so the whole request and reply
        // are done before the record's fields are checked.
        waitUntil { server.home.opened.size == 1 && AccountTestSupport.latestToast() == opened }
        assertEquals("eq11", server.home.opened[0].get("eqId").asString)
        assertEquals("iot", server.home.opened[0].get("way").asString)

        // once the unlock animation is over, a shake opens it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val sensors = app.top().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A reading of 25 on the x axis with gravity on z is delivered straight to the registered
        // listeners as the shake; no real motion is involved.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(25f, 0f, 9.8f)).build()
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A second record shows the shake went through the same open path as the tap.
        waitUntil { server.home.opened.size == 2 }
    }
}
