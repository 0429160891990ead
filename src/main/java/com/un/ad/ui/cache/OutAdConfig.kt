/*
 * Declares the persisted ad show counter, which reads as 0 until stored.
 */
package com.un.ad.ui.cache

import androidx.annotation.Keep
import com.un.config.annotation.DefaultIntValue

@Keep
interface OutAdConfig {
    @get:DefaultIntValue(0)
    var ttadShowCount: Int
}
