/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers to call a phone number
 * passed in the fragment arguments under "phone". initData copies that number into the binding,
 * and the call button later reads it back from there. The call button closes the dialog and places
 * a call to that number. The cancel view and callRelative only close the dialog.
 */
package com.brirolor.meiguanggong.widgets.main2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.DialogFragCallBinding
import com.un.mvvm.ui.BaseDialogFragment

class CallWuYeDialog : BaseDialogFragment<DialogFragCallBinding>() {
    override fun initData() {
        arguments?.let {
            ui.phone = it.getString("phone")
        }
    }

    override fun initView() {
        ui.callCancel.setOnClickListener {
            dismiss()
        }
        ui.callPhone.setOnClickListener {
            dismiss()
            context?.apply{
                // ACTION_CALL places the call directly instead of opening the dialer. Android only
                // allows this when the app holds the CALL_PHONE permission.
                val intent = Intent(Intent.ACTION_CALL)
                val data: Uri = Uri.parse("tel:" + ui.phone)
                intent.setData(data)
                startActivity(intent)
            }
        }

        ui.callRelative.setOnClickListener {
            dismiss()
        }
    }

    override fun setLayoutId()= R.layout.dialog_frag_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, so the frameless bottom style
        // takes effect.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists by onStart. On a display 1080 pixels wide, the window
        // width becomes 1080.
        val window = dialog?.window
        val params = window?.attributes
        params?.width = resources.displayMetrics.widthPixels
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
    }

}
