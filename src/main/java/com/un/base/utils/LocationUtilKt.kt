/*
 * Exposes a single location fix as a cold Flow. Each collection creates its own AMap client with
 * the shared LocationUtil.option and emits the fix, or null when the error code is nonzero. It
 * then closes the channel, so the flow ends after one value. awaitClose destroys the client when
 * the flow ends or the collector cancels.
 */
@file:JvmName("LocationUtilKt")

package com.un.base.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.un.utils_.ContextUtils
import com.un.utils_.logE
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@ExperimentalCoroutinesApi
fun location(): Flow<AMapLocation?> {
    return callbackFlow {
        val client = AMapLocationClient(ContextUtils.getContext()).apply {
            this.setLocationListener { location: AMapLocation? ->
                "location".logE("LocationUtil")
                if (location != null && location.errorCode == 0) {
                    // trySendBlocking is used because the listener is a plain callback, not a
                    // suspending context.
                    this@callbackFlow.trySendBlocking(location)
                } else {
                    this@callbackFlow.trySendBlocking(null)
                }
                this@callbackFlow.close()
            }
        }
        client.setLocationOption(LocationUtil.option)
        client.startLocation()
        awaitClose {
            client.onDestroy()
        }
    }

}
