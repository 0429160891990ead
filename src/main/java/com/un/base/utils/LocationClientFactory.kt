/*
 * Supplies a new AMap location client on each call, for use as a lazy initializer.
 */
package com.un.base.utils

import com.amap.api.location.AMapLocationClient
import com.un.utils_.ContextUtils

object LocationClientFactory : () -> AMapLocationClient {
    override fun invoke(): AMapLocationClient {
        return AMapLocationClient(ContextUtils.getContext())
    }
}
