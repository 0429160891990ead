/*
 * Listens for connectivity broadcasts and, once a network is connected again, asks the shared
 * CommunicationBootStrap to reconnect the WebSocket if it reports no connection.
 */
package com.melledex.communication.websocket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.un.utils_.XLogUtils

/**
 * 网络状态广播: 网络恢复时ws未连接则重新连接
 */
class WsNetStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // A null active network means there is no network at all. That case and a network that is
        // not yet connected are only logged, and no reconnect is tried.
        if (info == null || !info.isConnected) {
            XLogUtils.i("网络断开", "WsNetStatusReceiver")
            return
        }
        // A link that already reports connected is left alone.
        if (!CommunicationBootStrap.getInstance().isConnected()) {
            XLogUtils.i("网络恢复,重新连接ws", "WsNetStatusReceiver")
            CommunicationBootStrap.getInstance().connect(true)
        }
    }
}
