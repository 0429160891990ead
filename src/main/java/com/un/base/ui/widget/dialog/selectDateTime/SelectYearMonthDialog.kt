/*
 * Shows a full-width dialog at the bottom of the screen where the user picks a year from 2000 to
 * 2035 and a month from two wheels, then reports the pair through a callback. The year and month
 * fields start at the current calendar date. They are replaced by the defaults only when both
 * defaults are given, and after that the wheel listeners update them. initView sets the title,
 * applies the defaults, places the wheels on matching zero-based indices and wires the two
 * buttons. Confirm sends the current fields and then dismisses.
 */
package com.un.base.ui.widget.dialog.selectDateTime

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.un.base.R
import com.un.base.databinding.DialogSelectYearMonthBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class SelectYearMonthDialog(
    val title: String? = null,
    private val defaultYear: Int? = null,
    private val defaultMonth: Int? = null,
    val selectedDateResult: ((year: Int, month: Int) -> Unit)? = null
) : BaseDialogFragment<DialogSelectYearMonthBinding>() {


    override fun setLayoutId() = R.layout.dialog_select_year_month

    companion object {
        const val LimitStartYear = 2000
        const val LimitEndYear = 2035
        const val LimitStartMonth = 1
        const val LimitEndMonth = 12
    }

    private var year: Int = DateTimeUtil.fetchCurrentYearFromCalendar()
    private var month: Int = DateTimeUtil.fetchCurrentMonthFromCalendar()

    fun onYearSelected(selectedIndex: Int) {
        // Wheel index 0 is the first year in the range, so index 5 becomes 2005.
        year = selectedIndex + LimitStartYear
    }

    fun onMonthSelected(selectedIndex: Int) {
        // Index 0 is January, so the stored month runs from 1 to 12.
        month = selectedIndex + 1
    }

    private fun setupDismissClick() {
        ui.flDel.onClick {
            dismiss()
        }
    }

    private fun setupConfirmClick() {
        ui.timeComplement.onClick {
            // If neither wheel was moved, this reports the default or current date that was set up
            // in initView.
            selectedDateResult?.invoke(year, month)
            dismiss()
        }
    }

    private fun initLoopViews(initYear: Int, initMonth: Int) {
        ui.loopViewYear.setListener { onYearSelected(it) }
        mutableListOf<String>().apply {
            for (i in LimitStartYear..LimitEndYear) {
                add("${i}年")
            }
            ui.loopViewYear.setItems(this)
            ui.loopViewYear.setInitPosition(initYear)
        }
        ui.loopViewMonth.setListener { onMonthSelected(it) }
        mutableListOf<String>().apply {
            for (i in LimitStartMonth..LimitEndMonth) {
                add("${i}月")
            }
            ui.loopViewMonth.setItems(this)
            ui.loopViewMonth.setInitPosition(initMonth)
        }
    }

    private fun initTitle() {
        title?.let {
            ui.timeTitle.text = it
        }
    }

    private fun applyDefaultDate() {
        // Both defaults are required; a single default on its own is ignored and the current date
        // stays.
        if (defaultYear != null && defaultMonth != null) {
            year = defaultYear
            month = defaultMonth
        }
    }

    override fun initData() {}

    override fun initView() {
        initTitle()
        applyDefaultDate()
        // Converts the values to wheel positions: March 2024 gives year index 24 and month index
        // 2.
        initLoopViews(year - LimitStartYear, month - 1)
        setupConfirmClick()
        setupDismissClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    /**
     * 自定义Dialog的宽度和位置
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val attributes = dialogWindow?.attributes
        // 设置宽度
        attributes?.width = resources.displayMetrics.widthPixels
        dialogWindow?.setGravity(Gravity.BOTTOM)
    }
}
