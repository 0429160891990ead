/*
 * Wraps a check lambda, its error handler and an or-flag as an ItemCheck.Child; check simply
 * delegates to the lambda.
 */
package com.un.formCheck

class ChildImpl(
    val isCheck: (CheckText) -> Boolean,
    private val checkErrorHandle: CheckErrorHandle,
    private val isOr: Boolean = false
) :
    ItemCheck.Child {
    override fun check(text: CheckText): Boolean {
        return isCheck(text)
    }

    override fun checkErrorHandle(): CheckErrorHandle {
        return checkErrorHandle
    }

    override fun isOr(): Boolean {
        return isOr
    }
}
