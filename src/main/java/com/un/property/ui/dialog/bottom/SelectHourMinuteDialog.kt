/*
 * A bottom-sheet dialog for picking a start and an end time of day with an hour wheel and a minute
 * wheel that edit whichever end is currently selected. initView parses the given "H:mm" strings
 * into the four hour and minute fields and fills the wheels. initData wires the taps and then
 * clicks the start label so the start time is selected. Wheel listeners write into the start or
 * end fields according to startSelected and rewrite only that label. The confirm button hands both
 * label texts to selectCallback and dismisses.
 */
package com.un.property.ui.dialog.bottom

import android.os.Bundle
import android.view.Gravity
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.base.databinding.DialogSelectHourMinuteBinding
import com.un.utils_.XLogUtils

class SelectHourMinuteDialog(
    val title: String? = null,
    val startTimeString: String? = null,
    val endTimeString: String? = null,
    val selectCallback: ((String, String) -> Unit)? = null
) : BaseDialogFragment<DialogSelectHourMinuteBinding>() {

    companion object {
        const val LimitStartHour = 0
        const val LimitEndHour = 23
        const val LimitStartMinute = 0
        const val LimitEndMinute = 59
    }

    /**
     * These defaults, 20:00 and 7:00, match the fallback label text in parseInitialTimes.
     */
    private var startHour = 20
    private var endHour = 7
    private var startMinute = 0
    private var endMinute = 0
    /**
     * Decides which pair of fields the wheels edit and which label refreshTimeText rewrites.
     */
    private var startSelected = true

    /**
     * The hour is left unpadded and the minute is zero-padded, so hour 8 with minute 5 shows
     * "8:05".
     */
    fun refreshTimeText() {
        if (startSelected) {
            val minute = if (startMinute < 10) {
                "0$startMinute"
            } else {
                "$startMinute"
            }
            ui.timeStartTV.text = "$startHour:$minute"
        } else {
            val minute = if (endMinute < 10) {
                "0$endMinute"
            } else {
                "$endMinute"
            }
            ui.timeEndTV.text = "$endHour:$minute"
        }
    }

    fun selectEndTime() {
        startSelected = false
        ui.timeEndTV.isSelected = true
        ui.timeStartTV.isSelected = false
        // Positions are offsets from the Limit start values; since those are 0, the position
        // equals the hour or the minute itself.
        ui.loopViewHour.setInitPosition(endHour - LimitStartHour)
        ui.loopViewMinute.setInitPosition(endMinute - LimitStartMinute)
    }

    fun selectStartTime() {
        startSelected = true
        ui.timeStartTV.isSelected = true
        ui.timeEndTV.isSelected = false
        ui.loopViewHour.setInitPosition(startHour - LimitStartHour)
        ui.loopViewMinute.setInitPosition(startMinute - LimitStartMinute)
    }

    fun setupWheels(initHour: Int, initMinute: Int) {
        // The value passed to the listener is stored as-is in the start or end hour, as chosen by
        // startSelected.
        ui.loopViewHour.setListener {
            if (startSelected) {
                startHour = it
            } else {
                endHour = it
            }
            refreshTimeText()
        }

        // This builds 24 labels, from "0时" to "23时"; the minute list below has 60.
        val hourWheels = mutableListOf<String>()
        for (hour in LimitStartHour..LimitEndHour) {
            hourWheels.add("${hour}时")
        }

        ui.loopViewHour.setItems(hourWheels)
        ui.loopViewHour.setInitPosition(initHour)

        ui.loopViewMinute.setListener {
            if (startSelected) {
                startMinute = it
            } else {
                endMinute = it
            }
            refreshTimeText()
        }

        val minuteWheels = mutableListOf<String>()
        for (minute in LimitStartMinute..LimitEndMinute) {
            minuteWheels.add("${minute}分")
        }

        ui.loopViewMinute.setItems(minuteWheels)
        ui.loopViewMinute.setInitPosition(initMinute)
    }

    /**
     * Each string is split on ":", so "21:30" gives hour 21 and minute 30, and the label shows the
     * string unchanged. A string without ":" or with non-numeric parts throws here.
     */
    fun parseInitialTimes() {
        if (startTimeString != null) {
            ui.timeStartTV.text = startTimeString
            startTimeString.split(":").apply {
                startHour = this[0].toInt()
                startMinute = this[1].toInt()
            }
        } else {
            ui.timeStartTV.text = "20:00"
        }

        if (endTimeString != null) {
            ui.timeEndTV.text = endTimeString
            endTimeString.split(":").apply {
                endHour = this[0].toInt()
                endMinute = this[1].toInt()
            }
        } else {
            ui.timeEndTV.text = "7:00"
        }
    }
    override fun setLayoutId(): Int = R.layout.dialog_select_hour_minute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This stretches the window to full screen width and pins it to the bottom edge.
            attributes?.width = resources.displayMetrics.widthPixels
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initData() {
        ui.timeStartTV.onClick {
            selectStartTime()
        }

        ui.timeStartTip.onClick {
            selectStartTime()
        }

        ui.timeEndTV.onClick {
            selectEndTime()
        }

        ui.timeEndTip.onClick {
            selectEndTime()
        }

        ui.timeComplement.onClick {
            XLogUtils.d("time ${ui.timeStartTV.text} 至 ${ui.timeEndTV.text}", "select-time")
            // The callback receives the label texts, not the int fields, so it gets strings such
            // as "20:00" or "8:05".
            selectCallback?.invoke(ui.timeStartTV.text.toString(), ui.timeEndTV.text.toString())
            dismiss()
        }

        // Clicking the label runs selectStartTime, which selects the start label and moves the
        // wheels to the start time.
        ui.timeStartTV.performClick()

    }

    override fun initView() {
        if (title != null) {
            ui.timeTitle.text = title
        }

        parseInitialTimes()

        // The wheels are set up after parsing, so they open at the parsed start time.
        setupWheels(startHour + LimitStartHour, startMinute + LimitStartMinute)
    }
}
