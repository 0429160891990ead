/*
 * Passes only the first location fix to the callback, using a BooleanRef that the caller also
 * reads; provider enable, disable and status events are only logged.
 */
package com.un.advertisement.util

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.util.Log
import kotlin.jvm.internal.Ref

class LocationUpdateListener (
    private val ref: Ref.BooleanRef,
    private val listener: (location: Location?) -> Unit
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // The flag is shared across providers, so every fix after the first is dropped.
        if (ref.element) return
        ref.element = true
        listener(location)
    }

    override fun onProviderDisabled(provider: String) {
        Log.e("onProviderDisabled", "$provider")
    }

    override fun onProviderEnabled(provider: String) {
        Log.e("onProviderEnabled", "$provider")
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Log.e("onStatusChanged", "$provider $status $extras")
    }
}
