/*
 * A callback with one no-argument method that a contact dialog invokes.
 */
package com.un.base.ui.page.customerservice

interface ContactDialogCallback {

    fun callBack()

}
