@file:JvmName("FromCheckKt")

package com.un.formCheck

/**
 * 表单检查
 */
fun check(
    vararg itemChecks: ItemCheck?,
    isAllCheck: Boolean = false,
    submitAction: () -> Unit
) {
    // submitAction is only ever invoked as the builder's check listener; null entries in itemChecks are
    // passed on unchanged.
    Check.Builder()
        .addAllCheck(*itemChecks)
        .setAllCheck(isAllCheck)
        .setCheckListen {
            submitAction()
        }.Build().check()
}
