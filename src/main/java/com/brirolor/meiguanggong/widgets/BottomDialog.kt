/*
 * Shows a frameless dialog fixed to the bottom of the screen with a list of identity-document
 * choices. Tapping a choice reports its index, 0 to 6, to bottomInterface, and the cancel entry
 * dismisses the dialog. Choosing an option does not close the dialog, so the owner decides when to
 * dismiss it. bottomInterface must be set before the user taps, or the choice is lost.
 */
package com.brirolor.meiguanggong.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.family.BottomInterface

class BottomDialog : DialogFragment(), View.OnClickListener {

    /**
     * The views are looked up in onCreateView and stay null until then.
     */
    var identies_id: TextView? = null
    var identies_passport: TextView? = null
    var identies_pass_check: TextView? = null
    var identies_temporary: TextView? = null
    var identies_permanent: TextView? = null
    var identies_hk: TextView? = null
    var identies_other: TextView? = null
    var identies_cancel: TextView? = null

    var bottomInterface: BottomInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the frameless theme
        // to take effect.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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

    override fun onResume() {
        super.onResume()
        // The dialog window exists only once the dialog is shown, so the bottom gravity is applied
        // in onResume rather than in onCreateView.
        val win = dialog?.window
        win?.setGravity(Gravity.BOTTOM)
    }

    override fun onClick(v: View?) {
        // The index order matches the on-screen order. For example, a passport tap sends 1 and the
        // entry marked hk sends 5.
        when (v?.id) {
            R.id.identies_id -> bottomInterface?.msgCallback(0)
            R.id.identies_passport -> bottomInterface?.msgCallback(1)
            R.id.identies_pass_check -> bottomInterface?.msgCallback(2)
            R.id.identies_temporary -> bottomInterface?.msgCallback(3)
            R.id.identies_permanent -> bottomInterface?.msgCallback(4)
            R.id.identies_hk -> bottomInterface?.msgCallback(5)
            R.id.identies_other -> bottomInterface?.msgCallback(6)
            R.id.identies_cancel -> this.dismiss()
        }
    }
}
