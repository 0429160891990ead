/*
 * Reads the SMS code field's current text for form validation.
 */
package com.brirolor.meiguanggong.pages.login

class CodeInputSupplier(private val activity: DialogCodeActivity) :
    () -> String? {

    override fun invoke() = activity.ui.phoneVerifyCodeInput.text.toString()
}
