/*
 * A popup whose only wired action is the exitView click, which stores true under "shakeOnce" in
 * shared preferences and then dismisses. initData does nothing, and dismiss only defers to the
 * base class.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.SharedPreferencesUtil

/**
 * The activity must be non-null, or the !! throws.
 */
class ShakeOncePopupWindow(context: Activity?) : BasePopupWindow(context!!) {

    override fun initView() {
        rootView?.findViewById<TextView>(R.id.exitView)?.setOnClickListener {
            SharedPreferencesUtil.saveBoolean("shakeOnce", true)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun bindLayout(): Int {
        return  R.layout.shake_once_popwindow
    }

    override fun initData() {
    }

}
