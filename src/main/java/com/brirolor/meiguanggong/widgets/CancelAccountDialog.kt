/*
 * Shows a confirmation alert before the account is cancelled. Only the positive button runs
 * onConfirm, and the negative one just dismisses.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

/**
 * 注销账号二次确认, 确认后调用 onConfirm
 */
class CancelAccountDialog(private val onConfirm: () -> Unit) : DialogFragment() {

    /**
     * onConfirm is the lambda given to the constructor. AlertDialog also closes itself after
     * either button is pressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.mgg_tips)
            .setMessage(R.string.cancel_account_confirm)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .create()
}
