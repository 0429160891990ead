/*
 * Contract each map launcher follows: an installed check, a display name and a marker launch.
 */
package com.un.map

import android.content.Context

interface IMap {
    val isInstallApp: Boolean
    val name: String
    fun startMarker(context: Context, markerBean: MarkerBean): Boolean
}
