/*
 * Holds the three launcher objects in a lazily built array and filters them by their install check
 * to list the ones that can be used now.
 */
package com.un.map

import com.un.map.baidumap.BDMap
import com.un.map.gaodemap.GDMap
import com.un.map.qqmap.QQMap

object MapAggregate {

    private val mapsLazy = lazy { arrayOf(GDMap, BDMap, QQMap) }

    /**
     * Re-reads every isInstallApp getter on each call, so the list follows installs and removals
     * and keeps the order GDMap, BDMap, QQMap.
     */
    fun getSupportiveMapList(): List<IMap> =
        arrayListOf<IMap>().also { supportedMaps ->
            getMapList().forEach { map ->
                if (map.isInstallApp) {
                    supportedMaps.add(map)
                }
            }
        }

    fun getMapList(): Array<IMap> = mapsLazy.value
}
