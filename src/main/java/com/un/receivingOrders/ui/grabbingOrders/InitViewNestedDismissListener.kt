/*
 * When the dialog closes, reports RESULT_OK and finishes the given OrdersDetailsActivity; data and
 * show events just forward to the interface defaults.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.app.Activity
import com.un.mvvm.route.DialogInterface

class InitViewNestedDismissListener(private val activity: OrdersDetailsActivity) :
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
