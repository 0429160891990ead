/*
 * Handles the detail screen's bottom button, choosing between grabbing and submitting by
 * detail.ordersState. In state 1 it calls grabbingOrders and, on any emitted value, shows a
 * success tip whose dismissal returns RESULT_OK, finishes the activity and opens a new
 * OrdersDetailsActivity for the same id. In any other state it acts only in edit mode, calling
 * submit and finishing when the result is true.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.un.mvvm.route.DialogInterface
import com.un.receivingOrders.R

class SubmitButtonClickAction(
    private val detail: OrdersDetailsViewModel.Detail,
    private val activity: OrdersDetailsActivity
) :
    (Button) -> Unit {
    fun handleSubmitClick(button: Button) {
        if (detail.ordersState == 1) {
            activity.viewModel.grabbingOrders().observe(activity) {
                with(activity) { "恭喜您抢单成功！".showIconTips(
                    R.drawable.ic_grab_success,
                    object : DialogInterface.EventListener {
                        override fun onData(data: String) {
                            super.onData(data)
                        }

                        override fun onDismiss() {
                            super.onDismiss()
                            activity.apply {
                                setResult(Activity.RESULT_OK)
                                finish()
                                // Launching after finish() still works; the new screen receives
                                // viewModel.id under the "id" extra.
                                startActivity(
                                    Intent(
                                        button.context,
                                        OrdersDetailsActivity::class.java
                                    ).putExtra("id", viewModel.id)
                                )
                            }
                        }

                        override fun onShow() {
                            super.onShow()
                        }
                    }) }
            }
        } else {
            if (activity.isEdit) {
                activity.viewModel.submit().observe(activity) {
                    // A false result leaves the screen open.
                    if (it) {
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun invoke(p1: Button) {
        handleSubmitClick(p1)
    }
}
