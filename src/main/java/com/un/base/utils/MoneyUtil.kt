/*
 * Turns an amount in hundredths into grouped two-decimal text, e.g. "123456" becomes "1,234.56".
 */
package com.un.base.utils

import java.text.DecimalFormat

object MoneyUtil {

  fun numberFormantMoney(number: String): String {
    return (DecimalFormat(",###,##0.00").format(number.toDouble() / 100))
  }
}
