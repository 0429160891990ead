/*
 * Shows a fixed notice from dialog_room_not_exist with a single confirm button that closes it. It
 * reads no arguments and returns nothing.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

/**
 * Tells the user that the chosen building, unit or room is not in the community's structure.
 */
class PopRoomNotExistDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the platform frame, so the layout draws the whole dialog under
        // the MyDimDialog style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDimDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_room_not_exist, container, false)
        // The only button, and all it does is dismiss.
        view.findViewById<TextView>(R.id.dialog_room_not_exist_confirm)!!.setOnClickListener { dismiss() }
        return view
    }
}
