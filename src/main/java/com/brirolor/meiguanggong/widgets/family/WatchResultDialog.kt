/*
 * Shows a dimmed, frameless result dialog whose icon and message are chosen from isFailed when the
 * view is built. Both buttons dismiss the dialog first and then notify the optional
 * DialogCallback: cancel through cancel() and scan through scanAgain().
 */
package com.brirolor.meiguanggong.widgets.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

class WatchResultDialog : DialogFragment() {

    /**
     * Read only in onCreateView, so it must be set before the dialog is shown; changing it later
     * does not update the view.
     */
    var isFailed: Boolean = false
    var dialogCallback: DialogCallback? = null

    interface DialogCallback {
        fun scanAgain()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyDimDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.dialog_watch_result_layout, container, false)

        // The !! assertions throw NullPointerException if the layout lacks any of these ids.
        val tvResultImg: ImageView = view.findViewById<ImageView>(R.id.watch_result_img)!!
        val tvResultTv: TextView = view.findViewById<TextView>(R.id.watch_result_tv)!!
        val tvResultCancel: TextView = view.findViewById<TextView>(R.id.watch_result_cancel)!!
        val tvResultScan: TextView = view.findViewById<TextView>(R.id.watch_result_scan)!!

        // For example, isFailed = true shows ic_scan_fail with scan_failed, while the default
        // false shows ic_watch with scan_added.
        if (isFailed) {
            tvResultImg.setImageResource(R.mipmap.ic_scan_fail)
            tvResultTv.text = resources.getString(R.string.scan_failed)
        } else {
            tvResultImg.setImageResource(R.mipmap.ic_watch)
            tvResultTv.text = resources.getString(R.string.scan_added)
        }

        tvResultCancel.setOnClickListener {
            dismiss()
            dialogCallback?.cancel()
        }
        tvResultScan.setOnClickListener {
            dismiss()
            dialogCallback?.scanAgain()
        }

        return view
    }
}
