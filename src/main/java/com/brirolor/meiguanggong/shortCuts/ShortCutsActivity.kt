/*
 * A shortcut target with no visible screen: on creation it shows and logs the message 短按开门 ("short
 * press opens the door"), then finishes at once.
 */
package com.brirolor.meiguanggong.shortCuts

import android.app.Activity
import android.os.Bundle

import com.brirolor.meiguanggong.scan.util.LogUtils
import com.un.utils_.ToastUtil

class ShortCutsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastUtil.show(this, "短按开门")
        LogUtils.d("短按开门")
        finish()
    }

}
