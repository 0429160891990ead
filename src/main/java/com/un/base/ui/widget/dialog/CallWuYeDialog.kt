/*
 * A bottom-anchored dialog fragment. It reads a phone number from its "phone" argument into the
 * binding. The call button dismisses the dialog and then opens the system dialer with that number
 * filled in. The cancel button and the relative button only dismiss it.
 */
package com.un.base.ui.widget.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.un.base.R
import com.un.base.databinding.DialogFragCallBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.utils_.dpToPx

class CallWuYeDialog : BaseDialogFragment<DialogFragCallBinding>() {
    override fun initData() {
        arguments?.also {
            // The binding's phone stays unset when no arguments were supplied, and it is null when
            // the "phone" key is absent.
            ui.phone = it.getString("phone")
        }
    }

    override fun initView() {
        ui.callCancel.setOnClickListener(this::onCancelClick)
        ui.callPhone.setOnClickListener(this::onCallClick)
        ui.callRelative.setOnClickListener(this::onRelativeClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With STYLE_NO_FRAME, the MyBootomDialog theme fully decides how the dialog looks.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }


    override fun onStart() {
        super.onStart()
        // Screen width minus a 20dp margin, shown at the bottom
        val window = dialog?.window
        // The window attributes are changed and then assigned back to the window, because
        // assigning them is what makes the window apply the new width. On a 1080px screen where
        // dpToPx yields 60 for 20dp, the width becomes 1020px.
        window?.attributes?.apply {
            width = resources.displayMetrics.widthPixels - dpToPx(20f, requireContext()).toInt()
        }?.also { window?.attributes = it }
        window?.setGravity(Gravity.BOTTOM)

    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_frag_call
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCallClick(view: View) {
        // The dialog closes first, and the dialer opens afterwards using the still-available
        // context.
        dismiss()
        context?.also {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only pre-fills the dialer, so the user still presses call there and no
            // call permission is needed.
            intent.data = Uri.parse("tel:" + ui.phone)
            it.startActivity(intent) }
    }

    /**
     * For now, this button just closes the dialog and does nothing else.
     */
    private fun onRelativeClick(view: View) {
        dismiss()

    }
}
