/*
 * Bottom-anchored dialog fragment that shows a fixed list of job names in the lvJob view of its
 * bound layout. onCreate picks a frameless style. initView fills the list and sets its starting
 * position. onStart stretches the window to the screen width and pins it to the bottom edge.
 * initData does nothing.
 */
package com.un.property.ui.dialog.bottom

import android.os.Bundle
import android.view.Gravity
import com.un.mvvm.ui.BaseDialogFragment
import com.un.property.R
import com.un.property.databinding.DialogSelectJobBinding

class SelectJobDialog : BaseDialogFragment<DialogSelectJobBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.dialog_select_job
    }

    override fun initData() {
    }

    private val jobNames: MutableList<String> = ArrayList()
    override fun initView() {
        jobNames.add("保安")
        jobNames.add("保洁")
        jobNames.add("管家")
        jobNames.add("保安")
        jobNames.add("保安")
        ui.lvJob.apply {
            setItems(jobNames)
            setInitPosition(2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置DialogFragment的style
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val window = dialog.window

            if (window != null) {
                val attr = window.attributes
                attr?.width = resources.displayMetrics.widthPixels
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }


}
