/*
 * Money string extensions: formantMoney divides by 100 first, while formatMoney formats the value
 * as it stands.
 */
@file:JvmName("MoneyUtilKt")

package com.un.base.utils

import java.text.DecimalFormat

fun String.formantMoney(): String {
  return MoneyUtil.numberFormantMoney(this)
}

fun String.formatMoney(): String {
  return (DecimalFormat(",###,##0.00").format(this.toDouble()))
}
