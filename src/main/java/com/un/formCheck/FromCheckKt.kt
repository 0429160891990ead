@file:JvmName("FromCheckKt")

package com.un.formCheck

/**
 * 表单检查
 */
fun check(
    itemChecks: Array<out ItemCheck?>,
    isAllCheck: Boolean = false,
    isOk: () -> Unit
) {
    // isOk is only ever invoked as the builder's check listener; null entries in itemChecks are
    // passed on unchanged.
    Check.Builder()
        .addAllCheck(*itemChecks)
        .setAllCheck(isAllCheck)
        .setCheckListen {
            isOk()
        }.Build().check()
}
