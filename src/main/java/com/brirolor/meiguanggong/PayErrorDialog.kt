/*
 * Builds an AlertDialog with the pay_failure text and an OK button that dismisses the fragment.
 */
package com.brirolor.meiguanggong

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong_.R

/**
 * Tells the user a payment failed.
 */
class PayErrorDialog : DialogFragment() {
    /**
     * The dialog is built in onCreateDialog, so the DialogFragment rebuilds it with its message
     * after a configuration change.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pay_failure)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
