/*
 * Carries an integer event type, and the companion constants name known values.
 */
package com.un.base.utils

data class H5EventBean(val eventType: Int) {
    companion object {
        const val ON_OPUS_LIST_REFRESH = 4
        const val ON_CITY_PAGE_PUBLISH_SUCCESSFULLY = 2
    }
}
