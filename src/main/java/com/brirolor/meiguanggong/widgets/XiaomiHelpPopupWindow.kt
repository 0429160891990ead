/*
 * Popup built from xiaomi_help_popwindow. Its exit view stores the "xiaomiTip" preference as true,
 * dismisses the popup and then calls the supplied FinishListener.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.SharedPreferencesUtil

/**
 * The !! throws NullPointerException for a null context before the base class is constructed.
 */
class XiaomiHelpPopupWindow(
    context: Activity?,
    finishListener: XiaomiHelpPopupWindow.FinishListener
) : BasePopupWindow(context!!) {
    var mfinishListener: FinishListener = finishListener

    override fun bindLayout(): Int {
        return R.layout.xiaomi_help_popwindow
    }

    override fun initView() {
        rootView?.findViewById<TextView>(R.id.exitView)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is saved before dismissing, so it is already stored when onfinish runs.
                SharedPreferencesUtil.saveBoolean("xiaomiTip", true)
                dismiss()
                mfinishListener.onfinish()
            }
        })
    }

    override fun initData() {

    }

    public interface FinishListener {
        fun onfinish()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
