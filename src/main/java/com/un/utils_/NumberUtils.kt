/*
 * Formats to exactly two decimals: 2.0 becomes "2.00" and 3.14159 becomes "3.14".
 */
package com.un.utils_

import java.text.DecimalFormat

object NumberUtils {

    fun getNoMoreThanTwoDigits(number: Double): String {
        return DecimalFormat("0.00").format(number)
    }

}
