/*
 * Dialog listener that, once the dialog is dismissed, sets RESULT_OK on the owning
 * OrdersDetailsActivity and finishes it; other events only call defaults.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.app.Activity
import com.un.mvvm.route.DialogInterface

class InitViewDismissListener(private val activity: OrdersDetailsActivity) :
    DialogInterface.EventListener {
    override fun onData(data: String) {
        super.onData(data)
    }

    override fun onDismiss() {
        super.onDismiss()
        activity.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onShow() {
        super.onShow()
    }
}
