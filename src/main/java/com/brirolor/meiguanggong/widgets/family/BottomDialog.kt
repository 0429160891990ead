/*
 * Presents a frameless dialog pinned to the bottom of the screen with eight text rows from
 * dialog_frag_bottom_identies. onCreateView finds each row and registers this fragment as their
 * shared click listener, and onClick dispatches on the view id. Seven rows report a fixed position
 * from 0 to 6 through bottomInterface.msgCallback, and only the cancel row dismisses. The host
 * must set bottomInterface for selections to reach it; picking a row leaves the dialog open, so
 * closing it afterwards is up to the receiver.
 */
package com.brirolor.meiguanggong.widgets.family

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

class BottomDialog : DialogFragment(), View.OnClickListener {

    /**
     * Row views stay null until onCreateView has inflated the layout.
     */
    var identies_id: TextView? = null
    var identies_passport: TextView? = null
    var identies_pass_check: TextView? = null
    var identies_temporary: TextView? = null
    var identies_permanent: TextView? = null

    var identies_hk: TextView? = null
    var identies_other: TextView? = null
    var identies_cancel: TextView? = null

    /**
     * Receiver for selections; while it is null, taps on the seven selection rows do nothing.
     */
    var bottomInterface: BottomInterface? = null

    override fun onClick(v: View?) {
        // Example: tapping identies_passport calls msgCallback(1) and the dialog stays visible;
        // any id not listed falls through with no effect.
        when (v?.id) {
            R.id.identies_id -> {
                bottomInterface?.msgCallback(0)
            }
            R.id.identies_passport -> {
                bottomInterface?.msgCallback(1)
            }
            R.id.identies_pass_check -> {
                bottomInterface?.msgCallback(2)
            }

            R.id.identies_temporary -> {
                bottomInterface?.msgCallback(3)
            }
            R.id.identies_permanent -> {
                bottomInterface?.msgCallback(4)
            }
            R.id.identies_hk -> {
                bottomInterface?.msgCallback(5)
            }
            R.id.identies_other -> {
                bottomInterface?.msgCallback(6)
            }

            R.id.identies_cancel -> {
                dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the dialog
        // itself.
        val view = inflater.inflate(R.layout.dialog_frag_bottom_identies, container, false)
        identies_id = view.findViewById(R.id.identies_id)
        identies_passport = view.findViewById(R.id.identies_passport)
        identies_pass_check = view.findViewById(R.id.identies_pass_check)
        identies_temporary = view.findViewById(R.id.identies_temporary)
        identies_permanent = view.findViewById(R.id.identies_permanent)
        identies_hk = view.findViewById(R.id.identies_hk)
        identies_other = view.findViewById(R.id.identies_other)
        identies_cancel = view.findViewById(R.id.identies_cancel)
        identies_id?.setOnClickListener(this)
        identies_passport?.setOnClickListener(this)
        identies_pass_check?.setOnClickListener(this)
        identies_temporary?.setOnClickListener(this)
        identies_permanent?.setOnClickListener(this)
        identies_hk?.setOnClickListener(this)
        identies_other?.setOnClickListener(this)
        identies_cancel?.setOnClickListener(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog?.window
        // Gravity is applied here because the dialog's window exists only once the dialog has been
        // created.
        dialogWindow?.setGravity(Gravity.BOTTOM)
    }

    interface BottomInterface {
        fun msgCallback(pos: Int)
    }
}
