/*
 * Shows a bundled HTML red packet page in a web dialog with no back button or title. When the page
 * returns a result, a task reads pickCount, uploads it, and opens a settlement dialog, and this
 * dialog then closes itself. Showing the dialog stores today's end time as showTime, which stops
 * the route from showing it again that day.
 */
package com.un.redpacket

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.un.base.ui.widget.view.WebDialog
import com.un.mvvm.ui.TaskFragment
import com.un.libunutil.DateUtil
import org.json.JSONObject

class RedPacketDialog : WebDialog() {
    override fun setParameters(bundle: Bundle?) {
        bundle?.putString("url", "file:///android_asset/redPacket/red_packet.html")
        bundle?.putBoolean("showBack", false)
        bundle?.putBoolean("isShowTitle", false)
        bundle?.putString("title", "")
        super.setParameters(bundle)
    }

    init {
        callback = object : CallBack {
            override fun onResult(data: String) {
                // The listener gets the raw page data before any parsing, so it sees the data even
                // if the parsing below throws.
                eventListener?.onData(data)
                TaskFragment.factory(parentFragmentManager).exec {
                    val count = JSONObject(data).optString("pickCount")
                    getViewModel(RedPacketViewModel::class.java).upload(count)
                    // The count and link are written into this dialog's own bundle first, so the
                    // copy made below carries them together with the route's isGoLink flag.
                    bundle?.putString("number", count)
                    bundle?.putString("url", redPacketConfig.goLinkUrl)
                    RedPacketSettlementDialog().apply {
                        arguments = Bundle(this@RedPacketDialog.bundle)
                    }.show(parentFragmentManager)
                }
                Log.e("RedPacketDialog", "onResult: $data")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun show(fm: FragmentManager) {
        super.show(fm)
        // This runs after super.show, so showTime is recorded only once showing has been
        // requested.
        redPacketConfig.showTime = DateUtil.getDayLastTime(System.currentTimeMillis())
    }

    companion object
}
