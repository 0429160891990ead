/*
 * Starts a payment and reports its outcome through one of four PayEvent callbacks.
 */
package com.brirolor.meiguanggong

import org.json.JSONException

interface PayClient {
    fun pay(payEvent: PayEvent)
    interface PayEvent {
        @Throws(JSONException::class)
        fun success()
        fun cancel()
        fun unknown()
        fun error(errorCode: Int)
    }
}
