/*
 * Compile-time string constants: one page path and two application ids.
 */
package com.brirolor.meiguanggong.uitl

object Constant {
    const val DefaultXcxPath = "pages/comfirmPay/comfirmPay"
    const val DefaultAliXcxAppId = "YOUR_ALIPAY_MINI_PROGRAM_APP_ID"
    const val DefaultWxXcxAppId = "YOUR_WX_MINI_PROGRAM_ID"
}
