/*
 * Enumerates two payment kinds; the first constant has ordinal 0 and the second has ordinal 1.
 */
package com.brirolor.meiguanggong.uitl

enum class PayType {
    Alipay,
    WxPay;
}
