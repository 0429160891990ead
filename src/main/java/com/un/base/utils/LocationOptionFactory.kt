/*
 * Builds the AMap option for one latest high-accuracy fix with address lookup. Cached locations
 * are allowed and mock positions are refused. LocationUtil.option is lazily built from it.
 */
package com.un.base.utils

import com.amap.api.location.AMapLocationClientOption

object LocationOptionFactory : () -> AMapLocationClientOption {
    override fun invoke(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.run {
            isOnceLocation = true
            isOnceLocationLatest = true
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true
            isMockEnable = false
            isLocationCacheEnable = true
        }
        return option
    }
}
