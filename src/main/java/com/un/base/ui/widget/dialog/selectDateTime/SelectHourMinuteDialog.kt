/*
 * Bottom, full-width dialog holding two [hour, minute] arrays. editing points at one of them: the
 * hour and minute wheels write into it and redraw both times, and tapping a start or end label
 * switches it and moves the wheels to that time. Confirming passes both times to
 * selectedTimeResult and then dismisses.
 */
package com.un.base.ui.widget.dialog.selectDateTime

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.un.base.R
import com.un.base.databinding.DialogSelectHourMinuteBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

/**
 * 选择起止时间(时:分)，结果以 "H:M" 形式回传
 */
class SelectHourMinuteDialog(
    val title: String? = null,
    startTime: String? = null,
    endTime: String? = null,
    val selectedTimeResult: ((startTime: String, endTime: String) -> Unit)? = null
) : BaseDialogFragment<DialogSelectHourMinuteBinding>() {

    override fun setLayoutId() = R.layout.dialog_select_hour_minute

    // [时, 分]；滚轮修改当前选中的一端
    private val start = parseTime(startTime)
    private val end = parseTime(endTime)
    /**
     * Holds the array itself, not a copy, so wheel writes change start or end directly; select
     * compares it by identity.
     */
    private var editing = start

    /**
     * Expects "H:M" with two integers, e.g. "8:30" gives [8, 30]; null gives [0, 0].
     */
    private fun parseTime(time: String?): IntArray =
        time?.split(":")?.let { intArrayOf(it[0].toInt(), it[1].toInt()) } ?: intArrayOf(0, 0)

    private fun showTimes() {
        // Minutes are shown with two digits here, e.g. 9:05.
        ui.timeStartTV.text = "%d:%02d".format(start[0], start[1])
        ui.timeEndTV.text = "%d:%02d".format(end[0], end[1])
    }

    private fun select(side: IntArray) {
        editing = side
        ui.timeStartTV.isSelected = side === start
        ui.timeEndTV.isSelected = side === end
        // Wheel positions equal the values because the items start at 0.
        ui.loopViewHour.setInitPosition(side[0])
        ui.loopViewMinute.setInitPosition(side[1])
    }

    override fun initData() {}

    override fun initView() {
        title?.let { ui.timeTitle.text = it }
        ui.loopViewHour.setItems((0..23).map { "${it}时" })
        ui.loopViewMinute.setItems((0..59).map { "${it}分" })
        ui.loopViewHour.setListener { editing[0] = it; showTimes() }
        ui.loopViewMinute.setListener { editing[1] = it; showTimes() }
        ui.timeStartTV.onClick { select(start) }
        ui.timeStartTip.onClick { select(start) }
        ui.timeEndTV.onClick { select(end) }
        ui.timeEndTip.onClick { select(end) }
        ui.timeComplement.onClick {
            // The result is not zero-padded: 9:05 comes back as "9:5".
            selectedTimeResult?.invoke("${start[0]}:${start[1]}", "${end[0]}:${end[1]}")
            dismiss()
        }
        showTimes()
        select(start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        // Widens the window to the screen width and docks it at the bottom once the dialog is
        // shown.
        dialogWindow?.attributes?.width = resources.displayMetrics.widthPixels
        dialogWindow?.setGravity(Gravity.BOTTOM)
    }
}
