/*
 * A reusable two-button dialog shell. Each part appears only if its text is passed in: the title,
 * the left button and the right button. Divider views are hidden to match whichever buttons are
 * missing. The caller supplies the body through a factory lambda, which is run once while the view
 * is being set up.
 */
package com.un.base.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.un.base.R
import com.un.base.databinding.DialogDefaultBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

/**
 * content receives flContent as its parent and must return a view that is not yet attached,
 * because its result is added to flContent.
 */
open class DefaultDialog(
    val title: String? = null,
    val leftText: String? = null,
    private val leftOnClick: (() -> Unit)? = null,
    val leftTextColor: Int? = null,
    val rightText: String? = null,
    private val rightOnClick: (() -> Unit)? = null,
    val rightTextColor: Int? = null,
    private val content: (ViewGroup, LayoutInflater) -> View
) : BaseDialogFragment<DialogDefaultBinding>(){


    override fun initData() {
    }

    override fun initView() {
        if (title != null) ui.tvTitle.text = title
        else ui.tvTitle.visibility = View.GONE
        if (leftText != null){
            ui.btnLeft.text = leftText
            if (leftTextColor != null) {
                ui.btnLeft.setTextColor(leftTextColor)
            }
            // The callback is optional. When it is null, the click still dismisses the dialog.
            ui.btnLeft.onClick {
                leftOnClick?.invoke()
                dismiss()
            }
        } else {
            ui.btnLeft.visibility = View.GONE
            // vLine2 hides when either button is missing, so it only appears when both buttons
            // show.
            ui.vLine2.visibility = View.GONE
        }
        if (rightText != null) {
            ui.btnRight.text = rightText
            if (rightTextColor != null) {
                ui.btnRight.setTextColor(rightTextColor)
            }
            ui.btnRight.onClick {
                rightOnClick?.invoke()
                dismiss()
            }
        }
        else {
            ui.btnRight.visibility = View.GONE
            ui.vLine2.visibility = View.GONE
        }
        if (rightText == null && leftText == null) {
            // vLine1 hides only when neither button is shown.
            ui.vLine1.visibility = View.GONE
        }
        ui.flContent.also {
            // The inflater comes from the fragment's context, so the body is inflated with the
            // dialog's theme.
            it.addView(content.invoke(it, LayoutInflater.from(context)))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_default
    }
}
