/*
 * Broadcast receiver that accepts any delivered intent and does nothing with it.
 */
package com.brirolor.meiguanggong

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StartReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
