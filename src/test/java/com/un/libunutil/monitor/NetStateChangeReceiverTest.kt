/*
 * Uses the NetStateChangeReceiver singleton with a list-recording observer and registers it on the
 * application. It then fakes two connectivity changes through Robolectric's ConnectivityManager
 * shadow: Wi-Fi connected, then no active network. Each change is followed by a
 * CONNECTIVITY_ACTION broadcast and an idle of the main looper. The list must hold exactly one
 * event per broadcast, in order.
 */
package com.un.libunutil.monitor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetStateChangeReceiverTest {

    /** Observers hear the network type on a connect and a disconnect when the network goes. */
    @Test
    fun observersHearConnectAndDisconnect() {
        val app: Application = RuntimeEnvironment.getApplication()
        val heard = mutableListOf<String>()
        val receiver = NetStateChangeReceiver.getInstance()
        receiver.registerObserver(object : NetStateChangeReceiver.NetStateChangeObserver {
            override fun onNetConnected(networkType: NetworkType) { heard += networkType.name }
            override fun onNetDisconnected() { heard += "disconnected" }
        })
        receiver.registerReceiver(app)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling here delivers the first broadcast while the Wi-Fi info is still the active
        // network.
        shadowOf(Looper.getMainLooper()).idle()
        // A null active network stands for no connection at all.
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        // List equality checks both the order and the count, so a duplicate event fails the test.
        assertEquals(listOf("NETWORK_WIFI", "disconnected"), heard)
    }
}
