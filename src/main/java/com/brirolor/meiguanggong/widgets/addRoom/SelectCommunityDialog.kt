/*
 * Shows a frameless dialog, styled with MyDimDialog, that displays one community name with cancel
 * and confirm actions. The caller passes the name to setSpecifyCommunity before the view is built
 * and may set confirmCoInterface. The name is saved under "coName" and restored in onCreate, so a
 * recreated dialog can show it again. Cancel only dismisses the dialog, while confirm dismisses it
 * and then notifies the listener.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

class SelectCommunityDialog : DialogFragment() {
    var confirmCoInterface: ConfirmCoInterface? = null
    /**
     * Must be set by setSpecifyCommunity or restored from saved state before onCreateView reads
     * it, or that read throws.
     */
    private lateinit var coName: String


    interface ConfirmCoInterface {
        fun confirmCommunity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDimDialog)
        savedInstanceState?.getString("coName")?.let { coName = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check is needed because reading an unset lateinit property would throw.
        if (::coName.isInitialized) outState.putString("coName", coName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_confirm_community_layout, container, false)
        val communityTv = view.findViewById<TextView>(R.id.dialog_community)
        val cancelTv = view.findViewById<TextView>(R.id.dialog_cancel)
        val confirmTv = view.findViewById<TextView>(R.id.dialog_confirm)

        communityTv!!.text = coName
        cancelTv!!.setOnClickListener(::onCancelClick)
        confirmTv!!.setOnClickListener(::onConfirmClick)
        return view
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The listener is optional, and when it is null, confirm acts just like cancel.
        confirmCoInterface?.confirmCommunity()
    }

    fun setSpecifyCommunity(coName: String) {
        this.coName = coName
    }
}
