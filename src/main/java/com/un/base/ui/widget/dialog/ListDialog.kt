/*
 * Shows a frameless dialog pinned to the bottom of the window at full screen width, with one
 * button per item and a cancel button. Tapping an item button passes that item to the click
 * callback and then dismisses the dialog. Cancel only dismisses. Each item supplies its own label
 * through Item: StringItem wraps a plain string, and ObjectItem pairs a label with an attached
 * value.
 */
package com.un.base.ui.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import com.un.base.R
import com.un.base.databinding.DialogListBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

/**
 * The generic bound lets the callback receive the caller's own Item subtype, such as an ObjectItem
 * with its data, without casting.
 */
class ListDialog<T : ListDialog.Item>(val items: Array<T>, val click: (T) -> Unit) :
    BaseDialogFragment<DialogListBinding>() {
    override fun setLayoutId(): Int = R.layout.dialog_list

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is read when the dialog is built, so it has to be called here in onCreate and
        // not later.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun initView() {
        ui.btnCancel.onClick { dismiss() }
        // Buttons are added to llList in array order. An empty array leaves only the cancel
        // button.
        items.forEach { item ->
            LayoutInflater.from(context).inflate(R.layout.item_dialog_list, ui.llList, false)
                .findViewById<Button>(R.id.btnText)!!.apply {
                    text = item.showText()
                    onClick {
                        // The callback runs first, then the dialog is dismissed.
                        click(item)
                        dismiss()
                    }
                }.let {
                    ui.llList.addView(it)
                }
        }
    }

    interface Item {
        fun showText(): String
    }

    class StringItem(val showText: String) : Item {
        override fun showText(): String {
            return showText
        }
    }

    class ObjectItem<T>(val text: String, val data: T) : Item {
        override fun showText(): String {
            return text
        }

    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = window?.attributes
        // The window exists by onResume, and the attributes are assigned back to the window so the
        // screen-wide width takes effect.
        params?.width = resources.displayMetrics.widthPixels
        window?.attributes = params

        window?.setGravity(Gravity.BOTTOM)
    }


}
