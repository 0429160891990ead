package com.un.receivingOrders.ui.grabbingOrders

import androidx.lifecycle.Observer

/**
 * Each tick of the one-second timer shows the time left until the order's end time; once it has
 * passed the countdown is hidden.
 */
class CountdownObserver(
    private val detail: OrdersDetailsViewModel.Detail,
    private val activity: OrdersDetailsActivity
) : Observer<Long> {
    override fun onChanged(value: Long) {
        val left = (detail.endTime - System.currentTimeMillis()) / 1000
        activity.ui.time = if (left <= 0) "" else
            "%02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)
    }
}
