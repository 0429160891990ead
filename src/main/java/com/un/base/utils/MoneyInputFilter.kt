package com.un.base.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a price field hold only an amount of money: digits with at most two decimals, no more than
 * the set maximum.
 */
class MoneyInputFilter : InputFilter {
    private var maxValue = Double.MAX_VALUE

    fun setMaxValue(maxValue: Double) {
        this.maxValue = maxValue
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        if (!Regex("\\d*(\\.\\d{0,2})?").matches(result)) return ""
        // A lone "." is still being typed.
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
