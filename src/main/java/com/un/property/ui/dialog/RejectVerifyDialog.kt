/*
 * Collects a reject reason in a frameless dialog and passes it to the rejectConfirm callback.
 * initView keeps a live character counter for the edit field. initData wires the cancel and
 * confirm buttons, then focuses the field with the keyboard forced visible. On confirm, blank text
 * or text containing emoji shows a toast and keeps the dialog open. Otherwise the untrimmed text
 * is handed on and the dialog closes.
 */
package com.un.property.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.DialogRejectVerifyBinding
import com.un.utils_.RegMatchUtils
import com.un.utils_.hideSoftKeyboard
import com.un.utils_.toast

class RejectVerifyDialog(
    val rejectConfirm: (String) -> Unit
) : BaseDialogFragment<DialogRejectVerifyBinding>() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-frame flag and
        // ProjectDialogTheme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.ProjectDialogTheme)
    }
    
    override fun setLayoutId(): Int = R.layout.dialog_reject_verify
    
    override fun initView() {
        // The counter starts at zero because the watcher fires only on later edits.
        ui.dialogLimitCurrentCount.text = "0"
        ui.dialogEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            override fun afterTextChanged(s: Editable?) {
                // This counts the trimmed length, so "  ab " shows 2, while the confirmed reason
                // keeps the spaces.
                ui.dialogLimitCurrentCount.text =
                    s.toString().trim().length.toString()
            }
        })
    }
    
    override fun initData() {
        onClick(ui.dialogCancel) {
            dismiss()
            // The keyboard is hidden for the edit field on cancel only. The confirm path does not
            // do this.
            requireContext().hideSoftKeyboard(mutableListOf(ui.dialogEdit))
        }
        onClick(ui.dialogConfirm) {
            if (ui.dialogEdit.text.toString().isEmpty() || ui.dialogEdit.text.toString().isBlank()) {
                requireContext().getString(R.string.verify_refuse_reason).toast(requireContext())
                return@onClick
            }
            if (RegMatchUtils.containsEmoji(ui.dialogEdit.text.toString())){
                resString(R.string.dont_input_emoji).toast(requireContext())
                return@onClick
            }
            // The callback runs before dismiss and receives the text exactly as typed.
            rejectConfirm(ui.dialogEdit.text.toString())
            dismiss()
        }
        // dialog and window are dereferenced with !!, so the dialog must already exist when
        // initData runs.
        focusEdit(dialog!!.window!!, ui.dialogEdit)
    }
    
    /*设置输入焦点*/
    private fun focusEdit(window: Window, editView: EditText) {
        editView.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}
