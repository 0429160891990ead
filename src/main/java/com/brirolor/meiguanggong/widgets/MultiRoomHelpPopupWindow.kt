/*
 * Popup with the multi-room help layout. Tapping exitView records "multiRoomTip" as true, closes
 * the popup, and then notifies the finish listener.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.SharedPreferencesUtil

class MultiRoomHelpPopupWindow(context:Activity?, finishListener: FinishListener): BasePopupWindow(context!!) {
    override fun bindLayout(): Int {
        return R.layout.multiroom_help_popwindow;
    }

    override fun initView() {
        rootView?.findViewById<TextView>(R.id.exitView)?.setOnClickListener{
            // The flag is saved before the popup closes and the listener runs.
            SharedPreferencesUtil.saveBoolean("multiRoomTip",true);
            dismiss()
            mfinishListener.onfinish();
        }
    }

    override fun initData() {
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface FinishListener{
        fun onfinish()
    }

    /**
     * Set from the constructor argument, and it can be replaced later.
     */
    var mfinishListener: FinishListener = finishListener;
}
