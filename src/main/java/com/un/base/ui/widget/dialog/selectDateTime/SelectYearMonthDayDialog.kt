/*
 * Bottom, full-width dialog keeping two [year, month, day] arrays that start as today. current()
 * returns the selected one, and each wheel writes into it. Starting values are read from startTime
 * and endTime by formatting them and splitting on '-'. The shown texts and the callback values
 * both come from toMillis, which parses "year-month-day" back through DateTimeUtil.
 */
package com.un.base.ui.widget.dialog.selectDateTime

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.un.base.R
import com.un.base.databinding.DialogSelectYearMonthDayBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

/**
 * Picks a date range (start and end day) on year, month and day wheels; the start or end text
 * chooses which date the wheels edit. The result is the start of each chosen day in milliseconds.
 */
class SelectYearMonthDayDialog(
    val title: String? = null,
    private val startTime: Long? = null,
    private val endTime: Long? = null,
    val selectCallback: ((startTime: Long, endTime: Long) -> Unit)? = null
) : BaseDialogFragment<DialogSelectYearMonthDayBinding>() {

    override fun setLayoutId() = R.layout.dialog_select_year_month_day

    companion object {
        const val LimitStartYear = 2000
        const val LimitEndYear = 2035
        const val LimitStartMonth = 1
        const val LimitEndMonth = 12
    }

    /** year, month (1..12), day of the start [0] and the end [1] date. */
    private val dates = arrayOf(today(), today())
    /**
     * Chooses the array that current() returns; select changes it.
     */
    private var startSelected = true

    private fun today() = intArrayOf(
        DateTimeUtil.fetchCurrentYearFromCalendar(),
        DateTimeUtil.fetchCurrentMonthFromCalendar(),
        DateTimeUtil.fetchCurrentDayOfMonthFromCalendar()
    )

    /**
     * Returns the array itself, so current()[i] = x edits dates directly.
     */
    private fun current() = dates[if (startSelected) 0 else 1]

    private fun fromMillis(time: Long?, into: IntArray) {
        if (time == null) return
        // Relies on the formatted date splitting into year, month and day in that order; a null
        // time keeps today.
        DateTimeUtil.msTimeStampToSdfDate(time.toString()).split("-").forEachIndexed { i, s ->
            into[i] = s.toInt()
        }
    }

    /**
     * Parts are not zero-padded, e.g. [2024, 3, 7] becomes "2024-3-7".
     */
    private fun toMillis(date: IntArray): Long =
        DateTimeUtil.sdfDateToMilliTimeStamp("${date[0]}-${date[1]}-${date[2]}")

    /**
     * Round-trips through milliseconds so the text uses DateTimeUtil's format.
     */
    private fun text(date: IntArray) = DateTimeUtil.msTimeStampToSdfDate(toMillis(date).toString())

    private fun refreshTimeText() {
        ui.timeStartTV.text = text(dates[0])
        ui.timeEndTV.text = text(dates[1])
    }

    /** Fills the day wheel for the month shown and keeps the day within it. */
    private fun refreshDays() {
        val date = current()
        val count = DateTimeUtil.getDayCountByMonth(date[1], DateTimeUtil.isLeapYear(date[0]))
        // Example: switching 31 March to February of a non-leap year gives a count of 28, so the
        // day becomes 28.
        if (date[2] > count) date[2] = count
        ui.loopViewDay.setItems((1..count).map { "${it}日" })
        // The position is the day minus 1 because the items start at 1.
        ui.loopViewDay.setInitPosition(date[2] - 1)
    }

    private fun select(start: Boolean) {
        startSelected = start
        ui.timeStartTV.isSelected = start
        ui.timeEndTV.isSelected = !start
        val date = current()
        // Positions count from the first item, e.g. 2024 gives 24 and March gives 2; this assumes
        // the year lies in 2000..2035.
        ui.loopViewYear.setInitPosition(date[0] - LimitStartYear)
        ui.loopViewMonth.setInitPosition(date[1] - LimitStartMonth)
        refreshDays()
    }

    private fun initLoopViews() {
        ui.loopViewYear.setItems((LimitStartYear..LimitEndYear).map { "${it}年" })
        ui.loopViewYear.setListener {
            current()[0] = it + LimitStartYear
            // Days refresh before the text so that a clamped day is what gets shown.
            refreshDays()
            refreshTimeText()
        }
        ui.loopViewMonth.setItems((LimitStartMonth..LimitEndMonth).map { "${it}月" })
        ui.loopViewMonth.setListener {
            current()[1] = it + LimitStartMonth
            refreshDays()
            refreshTimeText()
        }
        ui.loopViewDay.setListener {
            current()[2] = it + 1
            refreshTimeText()
        }
    }

    override fun initView() {
        title?.let { ui.timeTitle.text = it }
        fromMillis(startTime, dates[0])
        fromMillis(endTime, dates[1])
        initLoopViews()
        refreshTimeText()
    }

    override fun initData() {
        ui.timeStartTV.onClick { select(true) }
        ui.timeStartTip.onClick { select(true) }
        ui.timeEndTV.onClick { select(false) }
        ui.timeEndTip.onClick { select(false) }
        ui.timeComplement.onClick {
            selectCallback?.invoke(toMillis(dates[0]), toMillis(dates[1]))
            dismiss()
        }
        // Selects the start date, which places all three wheels on it and fills the day wheel.
        select(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sets the full screen width and docks the dialog at the bottom once its window
            // exists.
            attributes?.width = resources.displayMetrics.widthPixels
            setGravity(Gravity.BOTTOM)
        }
    }
}
