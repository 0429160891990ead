/*
 * Reads the phone field's current text for the form validation checks.
 */
package com.brirolor.meiguanggong.pages.login

class PhoneInputSupplier(private val activity: DialogCodeActivity) :
    () -> String? {

    override fun invoke() = activity.ui.phoneVerifyPhoneInput.text.toString()
}
