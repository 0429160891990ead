/*
 * Maps the lowercased suffix of an ad's URL to a code: mp4 gives 0, jpeg gives 1, and anything
 * else gives -1, so jpg also gives -1.
 */
package com.brirolor.meiguanggong.admanager

import com.un.utils_.suffix

object AdType {
    fun getType(ad: AdResponseBean): Int {
        val type = ad.ad_url.suffix().lowercase()
        if (type == "mp4") return 0
        if (type == "jpeg") return 1
        return -1
    }
}
