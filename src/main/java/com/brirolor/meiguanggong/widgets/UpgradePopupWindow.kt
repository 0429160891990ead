/*
 * Popup asking the user to upgrade: callers set vCode, desc, isForceUpgrade and the listeners,
 * then call showWindow. showWindow copies them into the upgrade_popwindow views and shows the
 * window at the top-left.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.R

/**
 * A null Activity throws here through !!.
 */
class UpgradePopupWindow(context: Activity?) : BasePopupWindow(context!!) {
    var desc: String? = null

    var vCode: String? = null

    var isForceUpgrade: Boolean = false

    var confirmListener: View.OnClickListener? = null
    var cancelListener: CancelListener? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun bindLayout(): Int {
        return R.layout.upgrade_popwindow

    }

    /**
     * Values are read at this call, so later changes need another showWindow.
     */
    fun showWindow(v: View) {
        val vCodeTv = rootView?.findViewById<TextView>(R.id.update_version_code)
        vCodeTv?.text = vCode
        val descTv = rootView?.findViewById<TextView>(R.id.update_content_desc)
        descTv?.text = desc
        descTv?.movementMethod = ScrollingMovementMethod.getInstance()
        descTv?.isScrollbarFadingEnabled = true

        val cancelTv = rootView?.findViewById<TextView>(R.id.update_cancel)
        cancelTv?.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
        // Visibility is set both ways, so a window shown again with a different isForceUpgrade
        // shows the right state.
        if (isForceUpgrade) {
            cancelTv?.visibility = View.GONE
        } else {
            cancelTv?.visibility = View.VISIBLE
        }
        val instantTv = rootView?.findViewById<TextView>(R.id.update_instant)
        // Both buttons dismiss first and then notify; the confirm listener receives a null view.
        instantTv?.setOnClickListener {
            dismiss()
            confirmListener?.onClick(null)

        }
        show(v)

    }

    interface CancelListener {
        fun onCancel()
    }


}
