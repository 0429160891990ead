/*
 * Sets up a position dialog from three constructor flags. isToCreate picks the create or edit
 * title. isAllCol decides whether the column field, switch and divider are shown. When they are
 * hidden, the main edit field gets focus and the keyboard is forced up.
 */
package com.un.property.ui.dialog

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.DialogCreatePositionBinding

/**
 * With the defaults this is a create dialog without the column field. colName is used only when
 * isAllCol is true.
 */
class DialogForPositionCreateOrEdit(
    private val isToCreate: Boolean = true,
    private val isAllCol: Boolean = false,
    private val colName: String? = null
) :
    BaseDialogFragment<DialogCreatePositionBinding>() {
    
    override fun setLayoutId(): Int = R.layout.dialog_create_position
    
    override fun initView() {
        updateViews()
    }
    
    private fun updateViews() {
        if (isToCreate) {
            ui.dialogTitle.text = resString(R.string.new_create_position)
        } else {
            ui.dialogTitle.text = resString(R.string.edit_position)
        }
        if (isAllCol) {
            ui.dialogPositionCol.visibility = View.VISIBLE
            ui.dialogPositionSwitch.visibility = View.VISIBLE
            ui.colDivide.visibility = View.VISIBLE
            // A null colName leaves the column field as the layout defines it.
            colName?.let {
                ui.dialogPositionCol.setText(it)
            }
        } else {
            ui.dialogPositionCol.visibility = View.GONE
            ui.dialogPositionSwitch.visibility = View.GONE
            ui.colDivide.visibility = View.GONE
            // Only this branch focuses the edit field. The !! calls throw if the dialog or its
            // window does not exist yet.
            focusEdit(dialog!!.window!!, ui.dialogEdit)
        }
    }
    
    override fun initData() {
        onClick(ui.dialogPositionSwitch) {
        
        }
        // Cancel only dismisses the dialog and does not hide the keyboard.
        onClick(ui.dialogCancel) {
            dismiss()
        }
        onClick(ui.dialogConfirm) {
        
        }
    }
    
    /*设置输入焦点*/
    private fun focusEdit(window: Window, editView: EditText) {
        // Making the field focusable in touch mode lets requestFocus succeed.
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus.
        editView.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }
}
